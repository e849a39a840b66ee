/*
 * Robolectric tests for PDFFullScreenActivity. A shipped asset must show its title and one page
 * view and keep the screen open. A path with no asset must show the pdf_open_failed toast and
 * finish.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PDFFullScreenActivityTest {

    /**
     * Uses the literal keys "mName" and "filePath", which must match KEY_HEADLINE and File_Path.
     */
    private static Activity open(String title, String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFFullScreenActivity.class)
                .putExtra("mName", title).putExtra("filePath", path);
        return Robolectric.buildActivity(PDFFullScreenActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTitleAndEveryPage() {
        Activity screen = open("Chapter 3: Drainage", "book/geography/ch3.pdf");
        assertFalse(screen.isFinishing());
        assertEquals("Chapter 3: Drainage", ((TextView) screen.findViewById(R.id.pdfTitle)).getText().toString());
        // The geography chapter 3 asset must render to exactly one page view.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.pdfPages)).getChildCount());
    }

    @Test
    public void pathWithNoAssetShowsAMessageAndCloses() {
        // The app ships no ch9.pdf, so opening the asset throws IOException and the error path
        // runs.
        Activity screen = open("Chapter 9", "book/history/ch9.pdf");
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.pdf_open_failed), ShadowToast.getTextOfLatestToast());
    }
}
