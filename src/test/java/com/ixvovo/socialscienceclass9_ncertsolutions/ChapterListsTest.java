/*
 * Robolectric tests for the chapter menus and lists. The menu cards must open the right list, and
 * each row must open the PDF screen with its chapter's title and asset path. Every listed asset
 * must open to a single page, the back label must finish each screen, and list screens must carry
 * a banner. tapRow, used by two tests, clicks a row and returns the intent that the click started.
 */
package com.ixvovo.socialscienceclass9_ncertsolutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.ixvovo.socialscienceclass9_ncertsolutions.model.Chapter;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChapterListsTest {

    /**
     * The seven list screens checked row by row; each must have an expListView whose adapter items
     * are Chapter objects.
     */
    @SuppressWarnings("unchecked")
    private static final Class<? extends Activity>[] LISTS = new Class[]{
            HistoryBookListActivity.class, CivicsBookListActivity.class, GeographyBookListActivity.class,
            HistorySolutionListActivity.class, CivicsSolutionListActivity.class, GeographySolutionListActivity.class,
            SolutionActivity.class};

    /**
     * Builds a fresh row view for the position and passes it to performItemClick, which calls the
     * list's item-click listener. getNextStartedActivity then takes the started intent off the
     * queue, so a tap that starts nothing returns null.
     */
    private static Intent tapRow(Activity list, int position) {
        ListView listView = list.findViewById(R.id.expListView);
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void menuCardsOpenTheirChapterLists() {
        Activity books = Robolectric.buildActivity(BookListActivity.class).setup().get();
        Activity solutions = Robolectric.buildActivity(SolutionListActivity.class).setup().get();
        // Each entry holds a menu, a card id and the expected list class. The two menus can be
        // reused because getNextStartedActivity removes each intent it returns.
        Object[][] cards = {
                {books, R.id.BookHistory, HistoryBookListActivity.class}, {books, R.id.BookCivics, CivicsBookListActivity.class},
                {books, R.id.BookGeography, GeographyBookListActivity.class}, {solutions, R.id.History, HistorySolutionListActivity.class},
                {solutions, R.id.Civics, CivicsSolutionListActivity.class}, {solutions, R.id.Geography, GeographySolutionListActivity.class}};
        for (Object[] card : cards) {
            Activity menu = (Activity) card[0];
            menu.findViewById((Integer) card[1]).performClick();
            assertEquals(((Class<?>) card[2]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void rowTapOpensItsPdfThenAsksForAnAdWithTheFallback() {
        Activity list = Robolectric.buildActivity(HistoryBookListActivity.class).setup().get();
        // The banner must be the first child of banner_container.
        assertTrue(((ViewGroup) list.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

        // Position 1 is the second row, which must be the history chapter 2 checked below.
        Intent pdf = tapRow(list, 1);
        assertEquals(PDFFullScreenActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Chapter 2: Socialism in Europe and the Russian Revolution", pdf.getStringExtra("mName"));
        assertEquals("book/history/ch2.pdf", pdf.getStringExtra("filePath"));

        // Idling the main looper runs work posted after the tap, which must request the fallback
        // ad and log that request under the StartAppAd tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("fallback ad asked for by " + HistoryBookListActivity.class.getName(),
                ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
    }

    @Test
    public void everyRowShowsItsNameOnceAndOpensAPdfThatTheAppShips() {
        for (Class<? extends Activity> listClass : LISTS) {
            Activity list = Robolectric.buildActivity(listClass).setup().get();
            Set<String> paths = new HashSet<>();
            ListView listView = list.findViewById(R.id.expListView);
            // The list must have at least one row, since an empty list would let the row loop
            // below pass without checking anything.
            assertTrue(listClass.getName(), listView.getAdapter().getCount() > 0);
            for (int position = 0; position < listView.getAdapter().getCount(); position++) {
                Chapter chapter = (Chapter) listView.getAdapter().getItem(position);
                // Set.add returns false for a path already seen, so two rows sharing one asset
                // fail with the list class and the path in the message.
                assertTrue(listClass.getName() + " lists twice " + chapter.getfilePath(), paths.add(chapter.getfilePath()));
                View row = listView.getAdapter().getView(position, null, listView);
                assertEquals(chapter.getmName(), ((TextView) row.findViewById(R.id.itemName)).getText().toString());

                Intent pdf = tapRow(list, position);
                assertEquals(chapter.getfilePath(), pdf.getStringExtra("filePath"));
                Activity screen = Robolectric.buildActivity(PDFFullScreenActivity.class, pdf).setup().get();
                // A finishing screen means the asset failed to open; the path becomes the failure
                // message.
                assertFalse(chapter.getfilePath(), screen.isFinishing());
                // Each shipped asset here must render exactly one page view.
                assertEquals(1, ((ViewGroup) screen.findViewById(R.id.pdfPages)).getChildCount());
            }
        }
    }

    @Test
    public void backLabelClosesListsAndMenus() {
        // BookActivity carries the same btn_backiconlist as both menus and the list screen.
        Class<?>[] screens = {BookListActivity.class, SolutionListActivity.class, HistoryBookListActivity.class, BookActivity.class};
        for (Class<?> screenClass : screens) {
            Activity screen = Robolectric.buildActivity(screenClass.asSubclass(Activity.class)).setup().get();
            screen.findViewById(R.id.btn_backiconlist).performClick();
            assertTrue(screenClass.getName(), screen.isFinishing());
        }
    }

    @Test
    public void bookActivityOpensWithAnEmptyListAndABanner() {
        Activity book = Robolectric.buildActivity(BookActivity.class).setup().get();
        // BookActivity's list starts with no rows.
        assertEquals(0, ((ListView) book.findViewById(R.id.expListView)).getAdapter().getCount());
        assertTrue(((ViewGroup) book.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
    }
}
