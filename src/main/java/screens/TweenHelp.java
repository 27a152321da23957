/*
 * Declares an empty class with no fields or methods.
 */
package screens;

public class TweenHelp  {
}
