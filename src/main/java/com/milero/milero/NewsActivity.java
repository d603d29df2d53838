/*
 * Lists news entries fetched from the API and opens a detail page for a tapped one. onCreate shows
 * a blocking progress dialog, binds an empty itemList to a NewsAdapter and then calls loadApi.
 * That method's asynchronous handler refills the shared itemList from the returned JSON array,
 * refreshes the adapter and closes the dialog.
 */
package com.milero.milero;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.milero.Adapters.NewsAdapter;
import com.milero.Helper.Helper;
import com.milero.Models.News;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity {

    private ListView listView;
    private NewsAdapter adapter;
    private ProgressDialog pDialog;
    ArrayList<News> itemList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Haberler");

        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Yükleniyor...");
        pDialog.setIndeterminate(false);
        // Not cancelable, so it stays up until the request handler dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();

        itemList = new ArrayList<>();
        // The adapter wraps itemList itself, so items added to itemList later appear once
        // notifyDataSetChanged runs.
        adapter = new NewsAdapter(this, R.layout.activity_news, itemList);
        adapter.notifyDataSetChanged();

        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parentAdapter, View view,
                                    int position, long id) {
                News item = adapter.getItem(position);

                // The tapped item's url is passed to HtmlActivity under the pageUrl key, together
                // with a fixed page title.
                Intent intent = new Intent(NewsActivity.this, HtmlActivity.class);
                intent.putExtra("pageTitle", "Haber Detay");
                intent.putExtra("pageUrl", item.url);
                startActivity(intent);
            }
        });

        loadApi();
    }

    public void loadApi() {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(Helper.API_URL + "news", null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray data) {
                News item;
                JSONObject obj;

                try {
                    // Clearing the adapter also empties itemList, since both refer to the same
                    // list, so a repeated load replaces the entries rather than appending to them.
                    adapter.clear();
                    for (int i = 0; i < data.length() ; i++) {
                        obj = data.getJSONObject(i);
                        item = new News();
                        item.id = obj.getString("id");
                        item.description = obj.getString("description");
                        item.title = obj.getString("title");
                        item.thumb = obj.getString("thumb");
                        item.image = obj.getString("image");
                        item.url = obj.getString("url");
                        itemList.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
                pDialog.dismiss();


            }

            @Override
            public void onFinish() {
                // onFinish runs after success or failure, so the dialog also closes when the
                // request fails and onSuccess never runs.
                pDialog.dismiss();
            }
        });

    }
}
