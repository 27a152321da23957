/*
 * Shows the launcher's rewarded video ad when it has finished loading; otherwise the call does
 * nothing.
 */
package com.zaldavex.fruitjellymania;

class AdShowTask implements Runnable {
    final AndroidLauncher launcher;
    AdShowTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        if (launcher.mAd.isLoaded()) {
            System.out.println("is Loaded adddddddddd ..........................." + launcher.mAd.isLoaded());

                launcher.mAd.show();
        }
    }
}
