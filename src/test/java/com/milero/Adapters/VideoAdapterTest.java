/*
 * Checks under Robolectric that VideoAdapter puts each video's title into its row's title view,
 * using a real activity as the adapter's context.
 */
package com.milero.Adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.milero.Models.Video;
import com.milero.milero.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAdapterTest {

    @Test
    public void eachRowShowsItsOwnTitle() {
        ArrayList<Video> videos = new ArrayList<>();
        for (String title : new String[] {"Maç özeti", "Hava durumu"}) {
            Video video = new Video();
            video.title = title;
            // Each video is given an empty thumb string rather than leaving it unset.
            video.thumb = "";
            videos.add(video);
        }
        VideoAdapter adapter = new VideoAdapter(Robolectric.buildActivity(Activity.class).setup().get(), R.layout.video_list_item, videos);
        View row = null;
        for (int i = 0; i < videos.size(); i++) {
            // Each earlier row is passed back as convertView, so the second call goes through view
            // recycling and fails if the reused row keeps the first title.
            row = adapter.getView(i, row, null);
            assertEquals(videos.get(i).title, ((TextView) row.findViewById(R.id.txtViewTitle)).getText().toString());
        }
    }
}
