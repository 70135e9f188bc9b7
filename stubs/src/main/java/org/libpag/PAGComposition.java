// Stand-in for libpag (org.libpag): what a PAGView plays; here only its size and length.
package org.libpag;

public class PAGComposition {
    protected int width;
    protected int height;
    protected long durationMicros;

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    /** Length of one play in microseconds. */
    public long duration() {
        return durationMicros;
    }
}
