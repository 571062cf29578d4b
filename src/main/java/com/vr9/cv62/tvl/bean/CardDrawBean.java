/*
 * Plain holder for one card's type and pixel position; the fields are public, and the getters and
 * setters only read and write them, with no checks.
 */
package com.vr9.cv62.tvl.bean;

/**
 * A card of the draw: type 1 is a chosen card; x and y are its top-left corner in px.
 */
public class CardDrawBean {
    public int type;
    public int x;
    public int y;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
