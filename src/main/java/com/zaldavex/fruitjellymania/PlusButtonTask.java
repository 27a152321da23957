/*
 * Runnable that builds or updates the launcher's plus-one button in its game layout through the
 * package accessors; like gButton it touches views, so it belongs on the UI thread.
 */
package com.zaldavex.fruitjellymania;

class PlusButtonTask implements Runnable {
    final AndroidLauncher launcher;

    PlusButtonTask(AndroidLauncher launcher) {
        this.launcher = launcher;
    }

    public void run() {
        AndroidLauncher.showPlusButton(launcher, AndroidLauncher.getGButtonLayout(launcher));
    }
}
