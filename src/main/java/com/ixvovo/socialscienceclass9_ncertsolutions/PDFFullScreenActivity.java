/*
 * Opens the chapter PDF named by the intent and shows it as a vertical stack of page images under
 * its title. The asset at the File_Path extra is copied into a fixed cache file. PdfRenderer then
 * draws each page into a white-backed bitmap at the page's own size, and each bitmap becomes an
 * ImageView added to the page container in order. An IOException anywhere in this, such as a path
 * with no asset, ends in a toast and finish().
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows one chapter full screen: its title, then every page of the PDF asset at "filePath",
 * one under the other. An asset that can't be opened shows a short message and closes the screen.
 */
public class PDFFullScreenActivity extends Activity {
    /**
     * Intent extra keys: callers must put the title under KEY_HEADLINE and the asset path under
     * File_Path, which the tests spell as the literals "mName" and "filePath".
     */
    public static final String KEY_HEADLINE = "mName";
    public static final String File_Path = "filePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, because Android rejects window features requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.pdffullscreen);

        TextView title = findViewById(R.id.pdfTitle);
        title.setText(getIntent().getStringExtra(KEY_HEADLINE));
        LinearLayout pages = findViewById(R.id.pdfPages);

        try {
            // PdfRenderer needs a seekable file, so the asset is copied to the cache first.
            File file = new File(getCacheDir(), "chapter.pdf");
            // Every open reuses the same cache name, chapter.pdf, so each chapter overwrites the
            // file left by the one before.
            try (InputStream in = getAssets().open(getIntent().getStringExtra(File_Path));
                 OutputStream out = new FileOutputStream(file)) {
                // The copy runs in 8 KB chunks. Try-with-resources closes both streams before the
                // renderer opens the file, so every byte is written by then.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }

            PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            // Pages are opened and closed one at a time, because PdfRenderer allows only one open
            // page at once.
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // With a null transform the page is drawn at one pixel per point, so a 595 by 842
                // page gives a 595 by 842 bitmap.
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                // An ARGB_8888 bitmap starts transparent, and render draws only the page content,
                // so the white fill gives the page its paper background.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();

                ImageView pageView = new ImageView(this);
                // This keeps each page's aspect ratio when the view is scaled to fit the
                // container's width.
                pageView.setAdjustViewBounds(true);
                pageView.setImageBitmap(bitmap);
                pages.addView(pageView);
            }
            renderer.close();
        } catch (IOException e) {
            Toast.makeText(this, R.string.pdf_open_failed, Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
