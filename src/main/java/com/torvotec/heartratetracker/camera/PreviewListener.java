package com.torvotec.heartratetracker.camera;

/**
 * Receives each preview frame as raw bytes, with its pixel dimensions.
 */
public interface PreviewListener {
    /**
     * Called for each camera preview frame.
     *
     * @param data   Raw preview frame data.
     * @param width  Width of the frame.
     * @param height Height of the frame.
     */
    void OnPreviewCallback(byte[] data, int width, int height);
}
