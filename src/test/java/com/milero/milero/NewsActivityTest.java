/*
 * Drives NewsActivity under Robolectric against a local NewsApiStub server whose address is put
 * into Helper.API_URL. Before each test a fresh stub serving stubs/news.json is started, and it is
 * stopped after each test. The open helper builds the activity and waits until the list holds the
 * expected rows and the latest dialog is closed. The tests check the rendered list, that tapping a
 * row opens HtmlActivity with that row's page, and that a failed load still dismisses the dialog.
 */
package com.milero.milero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.milero.Helper.Helper;
import com.milero.stub.NewsApiStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    private NewsApiStub api;
    private NewsActivity activity;
    private ListView list;

    @Before
    public void startApi() throws Exception {
        api = new NewsApiStub("stubs/news.json");
    }

    private void open(String apiUrl, int rows) throws Exception {
        // This is set before the activity is built so the activity uses the stub's address.
        // Because the field is static, the value carries over to later tests.
        Helper.API_URL = apiUrl;
        activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        // The loop polls for up to 10 seconds. The stub answers over a real socket, so each pass
        // sleeps and then idles the main looper to run anything posted back, until enough rows
        // exist and the dialog has closed.
        long end = System.currentTimeMillis() + 10000;
        while ((list.getCount() < rows || ShadowDialog.getLatestDialog().isShowing()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // populateItems makes the ListView lay out its children, so getChildCount counts the rows
        // actually shown rather than the adapter's count.
        shadowOf(list).populateItems();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(rows, list.getChildCount());
    }

    @After
    public void stopApi() {
        api.stop();
    }

    @Test
    public void listsTheApiNews() throws Exception {
        open(api.apiUrl(), 3);
        assertEquals("Haberler", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        View row = list.getChildAt(1);
        assertEquals("Hafta sonu yağmur bekleniyor", ((TextView) row.findViewById(R.id.txtViewTitle)).getText().toString());
        assertEquals("Meteoroloji sağanak uyarısı yaptı.", ((TextView) row.findViewById(R.id.txtViewDescription)).getText().toString());
    }

    @Test
    public void tappedRowOpensItsPage() throws Exception {
        open(api.apiUrl(), 3);
        shadowOf(list).performItemClick(2);
        // The intent the activity started is fed into a real HtmlActivity, so the title and URL
        // extras it carries are checked.
        HtmlActivity html = Robolectric.buildActivity(HtmlActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Haber Detay", ((Toolbar) html.findViewById(R.id.toolbar)).getTitle());
        assertEquals("http://www.newsportal.example/haber/3", shadowOf((WebView) html.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void failedLoadClosesTheDialog() throws Exception {
        // No context is registered under /api/missing/, so the stub server answers 404 and the
        // test expects zero rows and a closed dialog.
        open(api.apiUrl() + "missing/", 0);
        api.stop();
        // The second stub serves an incomplete file, and the test expects a single row and the
        // dialog closed.
        api = new NewsApiStub("src/test/resources/incomplete_news.json");
        open(api.apiUrl(), 1);
    }
}
