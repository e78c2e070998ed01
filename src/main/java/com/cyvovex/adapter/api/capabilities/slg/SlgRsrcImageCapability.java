/*
 * Associates a key with an image name and, optionally, cached image bytes. The key is stored as
 * both key and type, so a key-only lookup in SlgObjectCapability finds it. Its dump prints a
 * single line.
 */
package com.cyvovex.adapter.api.capabilities.slg;

public class SlgRsrcImageCapability extends SlgObjectCapability {

    protected static final String IMAGE = "image";
    protected static final String IMAGE_NAME = "imageName";

    public SlgRsrcImageCapability() {
        this(null, null);
    }

    public SlgRsrcImageCapability(String key, String imageName) {
        // The key doubles as the type, matching the key-only find methods.
        super(key, key);
        setImageName(imageName);
    }

    /**
     * Returns null until bytes have been cached with setImageCached.
     */
    public byte[] getImageCached() { return (byte[])get(IMAGE); }
    public void setImageCached(byte[] image) { put(IMAGE, image); }
    public String getImageName() { return (String)get(IMAGE_NAME); }
    public void setImageName(String imageName) { put(IMAGE_NAME, imageName); }

    public String dump(int level) {
        return printSpaces(level) + toString() + "\n";
    }

    public String toString() {
        return getClass().getSimpleName() + "[" +
                getKey() + "::" +
                getImageName() +
                "]";
    }
}
