// Stand-in for libpag (org.libpag): a loaded .pag file. The real format is not decoded (the native
// renderer cannot run here); the file is read, and its size comes from a "<width>x<height>" token
// in a text placeholder (e.g. "PAG placeholder 600x400 1500ms"), or 100x100 when there is none.
// A "<n>ms" token sets duration() (default 1000 ms); "texts=<n>" gives n (empty) text layers for
// getTextData/replaceText (default none). Example: "PAG placeholder: gold 300x200 1500ms texts=1".
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PAGFile extends PAGComposition {
    private static final Pattern SIZE = Pattern.compile("(\\d{1,5})x(\\d{1,5})");
    private static final Pattern LENGTH = Pattern.compile("(\\d{1,7})ms");
    private static final Pattern TEXTS = Pattern.compile("texts=(\\d{1,2})");
    private final String path;
    private final List<PAGText> texts = new ArrayList<>();

    private PAGFile(String path, byte[] data) {
        this.path = path;
        width = 100;
        height = 100;
        durationMicros = 1_000_000L;
        // Only the first 512 bytes, read as ISO-8859-1 text, are searched for the tokens. A "0x0"
        // size is raised to 1x1.
        int n = Math.min(data.length, 512);
        String head = new String(data, 0, n, StandardCharsets.ISO_8859_1);
        Matcher size = SIZE.matcher(head);
        if (size.find()) {
            width = Math.max(1, Integer.parseInt(size.group(1)));
            height = Math.max(1, Integer.parseInt(size.group(2)));
        }
        Matcher length = LENGTH.matcher(head);
        if (length.find()) {
            durationMicros = Long.parseLong(length.group(1)) * 1000L;
        }
        Matcher texts = TEXTS.matcher(head);
        if (texts.find()) {
            for (int i = Integer.parseInt(texts.group(1)); i > 0; i--) {
                this.texts.add(new PAGText());
            }
        }
    }

    /** Loads an asset; null when it cannot be read. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            return new PAGFile(path, readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    /** Loads a file path ("assets://name" reads nothing here); null when it cannot be read. */
    public static PAGFile Load(String path) {
        try (InputStream in = new java.io.FileInputStream(path)) {
            return new PAGFile(path, readAll(in));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int r;
        while ((r = in.read(buf)) > 0) {
            out.write(buf, 0, r);
        }
        return out.toByteArray();
    }

    public String path() {
        return path;
    }

    public int numTexts() {
        return texts.size();
    }

    /** The text of layer index, or null when there is no such layer. */
    public PAGText getTextData(int index) {
        return index >= 0 && index < texts.size() ? texts.get(index) : null;
    }

    /** Replaces the text of layer index; an index with no layer is ignored. */
    public void replaceText(int index, PAGText text) {
        if (index >= 0 && index < texts.size()) {
            texts.set(index, text == null ? new PAGText() : text);
        }
    }
}
