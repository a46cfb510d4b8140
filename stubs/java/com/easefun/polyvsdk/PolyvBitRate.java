/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: the bit rate
 * choice passed to PolyvVideoView.setVid. Only the automatic choice is used.
 */
package com.easefun.polyvsdk;

public enum PolyvBitRate {
    ziDong(0);

    private final int num;

    PolyvBitRate(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
