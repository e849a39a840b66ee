// Stand-in for the native part of android.graphics.pdf.PdfRenderer, which Robolectric can't run:
// a shadow of its hidden PdfProcessor that reads the page count and page size from the file and
// draws every page blank. robolectric.properties registers it for every run.
package pdfrenderer;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every page gets the size of the first MediaBox, and renderPage leaves the bitmap untouched,
 * whereas the real renderer reads and draws each page.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");

    private int pages;
    private int width;
    private int height;

    @Implementation
    public void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        String pdf = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
        Matcher box = MEDIA_BOX.matcher(pdf);
        if (!pdf.startsWith("%PDF-") || !box.find()) {
            throw new IOException("not a PDF file");
        }
        width = Math.round(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)));
        height = Math.round(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)));
        // Only page objects written as plain text are counted, so pages inside compressed object
        // streams are missed, unlike the real renderer.
        Matcher page = PAGE.matcher(pdf);
        while (page.find()) {
            pages++;
        }
    }

    @Implementation
    public int getNumPages() {
        return pages;
    }

    @Implementation
    public int getPageWidth(int pageNum) {
        return width;
    }

    @Implementation
    public int getPageHeight(int pageNum) {
        return height;
    }

    @Implementation
    public void renderPage(int pageNum, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields) {
    }

    @Implementation
    public void retainPage(int pageNum) {
    }

    @Implementation
    public void releasePage(int pageNum) {
    }

    @Implementation
    public void ensurePdfDestroyed() {
    }
}
