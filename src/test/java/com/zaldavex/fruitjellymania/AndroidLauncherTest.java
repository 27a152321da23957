package com.zaldavex.fruitjellymania;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.timeout;
import static org.mockito.Mockito.verify;

import handlers.MyInputProcessor;

import org.junit.Test;

import screens.Menu;
import testsupport.AndroidLauncherJobs;

/** The zaldavex launcher, started by Robolectric: the shared jobs and its own. */
public class AndroidLauncherTest extends AndroidLauncherJobs<AndroidLauncher> {

    public AndroidLauncherTest() {
        super(AndroidLauncher.class);
    }

    @Override
    protected void assertAdViews() {
        assertEquals(3, layout.getChildCount()); // the ad service's top and bottom banners
    }

    @Test
    public void timerRelaysBannerFullPageAndBackFlagsToAdService() throws InterruptedException {
        VimapAdService vado = spy(launcher.vado);
        launcher.vado = vado;
        MyInputProcessor.bb = false;
        Menu.isBottomAd = true;
        MyGdxGame.FullpageAd = true;
        verify(vado, timeout(3000)).isBottomAdVisible(true);
        verify(vado, timeout(3000)).isInterstitial();
        until(() -> MyInputProcessor.bb && !MyGdxGame.FullpageAd);
        Menu.isBottomAd = false;
        verify(vado, timeout(3000)).isBottomAdVisible(false);
    }
}
