/*
 * A mutable gesture transform made of a centre, three scale values and a rotation, with flags
 * marking which parts are present. Both setters replace a zero scale with 1. The getters return 1
 * for an absent scale and 0 for an absent rotation, so a caller such as
 * PhotoSticker.applyTransform always gets usable values.
 */
package com.bramerel.frames.array1;

public class TransformState {

    public boolean hasRotation;
    public boolean hasScaleX;
    public boolean hasScaleY;
    public float scaleZ;
    public float centerX;
    public float centerY;
    public float rotation;
    public float scaleX;
    public float scaleY;

    public float getCenterX() {
        return centerX;
    }

    /**
     * This setter leaves the presence flags untouched, so its scales and rotation are only
     * returned by the getters if the flags were set before, either through setWithFlags or
     * directly.
     */
    public void set(float centerX, float centerY, float scaleX, float scaleY,
                    float scaleZ, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        // A zero scale would collapse the box, so it becomes 1: set(x, y, 0, 2, 0, r) stores
        // scaleX 1, scaleY 2 and scaleZ 1.
        this.scaleX = scaleX == 0 ? 1 : scaleX;
        this.scaleY = scaleY == 0 ? 1 : scaleY;
        this.scaleZ = scaleZ == 0 ? 1 : scaleZ;
        this.rotation = rotation;
    }

    public void setWithFlags(float centerX, float centerY,
                             boolean hasScaleX, float scaleX, boolean hasScaleY, float scaleY,
                             float scaleZ, boolean hasRotation, float rotation) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.hasScaleX = hasScaleX;
        this.scaleX = scaleX == 0 ? 1 : scaleX;
        this.hasScaleY = hasScaleY;
        this.scaleY = scaleY == 0 ? 1 : scaleY;
        this.scaleZ = scaleZ == 0 ? 1 : scaleZ;
        this.hasRotation = hasRotation;
        this.rotation = rotation;
    }

    public float getCenterY() {
        return centerY;
    }

    public float getScaleX() {
        return !hasScaleX ? 1 : scaleX;
    }

    public float getScaleY() {
        return !hasScaleY ? 1 : scaleY;
    }

    /**
     * scaleZ has no flag of its own and is returned only while hasScaleY is true.
     */
    public float getScaleZ() {
        return !hasScaleY ? 1 : scaleZ;
    }

    public float getRotation() {
        // PhotoSticker.draw treats this value as radians.
        return !hasRotation ? 0 : rotation;
    }

}
