/*
 * Describes how one kind of resource is drawn: an image name, optional cached image bytes, and
 * four span values. The type string is stored as both key and type, which lets SlgModelCapability
 * look views up by type alone. Span setters take an int that is stored and read back as an
 * Integer.
 */
package com.cyvovex.adapter.api.capabilities.slg;

public class SlgRsrcViewCapability extends SlgObjectCapability {

    protected static final String IMAGE = "image";
    protected static final String IMAGE_NAME = "imageName";
    protected static final String SPAN_UP = "spanUp";
    protected static final String SPAN_DOWN = "spanDown";
    protected static final String SPAN_RIGHT = "spanRight";
    protected static final String SPAN_LEFT = "spanLeft";

    public SlgRsrcViewCapability() {
        this(null, null);
    }

    public SlgRsrcViewCapability(String type, String imageName) {
        // Without spans given, all four are stored as -1.
        this(type, imageName, -1, -1, -1, -1);
    }

    public SlgRsrcViewCapability(String type, String imageName, int spanUp, int spanDown, int spanRight, int spanLeft) {
        // Using the type as the key is what getSlgRsrcViewCapability in SlgModelCapability relies
        // on.
        super(type, type);
        setImageName(imageName);
        setSpanUp(spanUp);
        setSpanDown(spanDown);
        setSpanRight(spanRight);
        setSpanLeft(spanLeft);
    }

    public byte[] getImageCached() { return (byte[])get(IMAGE); }
    public void setImageCached(byte[] image) { put(IMAGE, image); }
    public String getImageName() { return (String)get(IMAGE_NAME); }
    public void setImageName(String imageName) { put(IMAGE_NAME, imageName); }

    /**
     * The span getters return null only when no value was stored; every constructor stores one.
     */
    public Integer getSpanUp() { return (Integer)get(SPAN_UP); }
    public void setSpanUp(int spanUp) { put(SPAN_UP, spanUp); }
    public Integer getSpanDown() { return (Integer)get(SPAN_DOWN); }
    public void setSpanDown(int spanDown) { put(SPAN_DOWN, spanDown); }
    public Integer getSpanRight() { return (Integer)get(SPAN_RIGHT); }
    public void setSpanRight(int spanRight) { put(SPAN_RIGHT, spanRight); }
    public Integer getSpanLeft() { return (Integer)get(SPAN_LEFT); }
    public void setSpanLeft(int spanLeft) { put(SPAN_LEFT, spanLeft); }

    public String dump(int level) {
        return printSpaces(level) + toString() + "\n";
    }

    /**
     * Spans and cached bytes are left out of this text, so two views that differ only in those
     * print the same.
     */
    public String toString() {
        return getClass().getSimpleName() + "[" +
                getKey() + "::" +
                getImageName() +
                "]";
    }
}
