/*
 * Fills a list from the intent extras and returns the adapter's list on continue; only the
 * continue button sets a result.
 */
package com.nortalia.module.auth.vfit.selectedTag;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalia.module.auth.R;
import com.nortalia.module.auth.base.AuthCommonBaseActivity;
import com.nortalia.module.auth.model.HashTag;

import java.util.ArrayList;

/**
 * Picks items of HASH_TAG_LIST (one, or several with IS_MULTI_SELECT); continuing hands the list
 * with its selection back under the same key.
 */
public class HashTagSelectionActivity extends AuthCommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hash_tag_selection);
        // Missing extras become an empty Bundle, so every lookup below falls back to its default:
        // no list, single choice, no title.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ArrayList<HashTag> hashTags = extras.getParcelableArrayList("HASH_TAG_LIST");
        HashTagRecyclerAdapter adapter = new HashTagRecyclerAdapter(extras.getBoolean("IS_MULTI_SELECT"), 0);
        // A missing list shows as empty instead of passing null to the adapter.
        adapter.updateList(hashTags != null ? hashTags : new ArrayList<>());

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        ((TextView) findViewById(R.id.textView)).setText(extras.getString("TOOLBAR_TITLE"));
        // Closing sets no result, so the caller receives RESULT_CANCELED with no data.
        findViewById(R.id.img_close).setOnClickListener(view -> finish());
        findViewById(R.id.btn_continue).setOnClickListener(view -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra("HASH_TAG_LIST", adapter.getHashTags());
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
