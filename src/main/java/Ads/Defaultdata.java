/*
 * Holds static store settings; RateUrl is built once from cid and pid_game when the class loads,
 * so later changes to cid do not rebuild it.
 */
package Ads;

public class Defaultdata {
    public static int cid = 10003;
    public static String pid_game="977";
    public static String RateUrl = "http://www.publisher.example/wap/index.aspx?Cid="+cid+"&Appid="+pid_game;
    public static String defaultUrl ="https://play.google.com/store/apps/developer?id=Example+Developer";


}
