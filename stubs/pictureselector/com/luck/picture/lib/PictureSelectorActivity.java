// Stand-in for the PictureSelector library (not served by the registry), written from the app's calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the images under the external Pictures folder (newest first, after the files passed in as
 * already chosen) as checkable rows; OK returns the checked ones, compressed when asked.
 */
public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_SELECTION_MODE = "selectionMode";
    static final String EXTRA_IS_GIF = "isGif";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_MINIMUM_COMPRESS_SIZE = "minimumCompressSize";
    static final String EXTRA_SELECTION_MEDIA = "selectionMedia";
    static final String EXTRA_RESULT = "result";

    private final List<LocalMedia> mItems = new ArrayList<>();
    private ListView mListView;
    private int mMaxSelectNum;
    private boolean mCompress;
    private int mMinimumCompressSize;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mMaxSelectNum = intent.getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        boolean single = intent.getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;
        boolean isGif = intent.getBooleanExtra(EXTRA_IS_GIF, true);
        mCompress = intent.getBooleanExtra(EXTRA_COMPRESS, false);
        mMinimumCompressSize = intent.getIntExtra(EXTRA_MINIMUM_COMPRESS_SIZE, 100);
        List<LocalMedia> chosen = (List<LocalMedia>) intent.getSerializableExtra(EXTRA_SELECTION_MEDIA);

        Set<String> chosenPaths = new HashSet<>();
        for (LocalMedia media : chosen) {
            mItems.add(media);
            chosenPaths.add(media.getPath());
        }
        List<File> files = new ArrayList<>();
        // Only image files found by walking the public Pictures folder and its subfolders are
        // listed here, picked by file extension and sorted newest first by modification time,
        // whereas the PictureSelector library reads its media list from the device's MediaStore.
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), isGif, files);
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            if (!chosenPaths.contains(file.getPath())) {
                LocalMedia media = new LocalMedia();
                media.setPath(file.getPath());
                mItems.add(media);
            }
        }
        List<String> names = new ArrayList<>();
        for (LocalMedia media : mItems) {
            String path = media.getPath();
            names.add(path.substring(path.lastIndexOf('/') + 1));
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mListView = new ListView(this);
        mListView.setChoiceMode(single ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        // Rows show only file names in a plain checkable list, where the library shows a grid of
        // image thumbnails.
        mListView.setAdapter(new ArrayAdapter<>(this, single
                ? android.R.layout.simple_list_item_single_choice
                : android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < chosen.size() && (!single || i == 0); i++) {
            mListView.setItemChecked(i, true);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mListView.getCheckedItemCount() > mMaxSelectNum) {
                    mListView.setItemChecked(position, false);
                    Toast.makeText(PictureSelectorActivity.this, "最多选择" + mMaxSelectNum + "张", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnChecked();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void collectImages(File dir, boolean isGif, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                collectImages(file, isGif, out);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp") || (isGif && name.endsWith(".gif"))) {
                out.add(file);
            }
        }
    }

    private void returnChecked() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; i < mItems.size(); i++) {
            if (checked.get(i)) {
                LocalMedia media = mItems.get(i);
                if (mCompress && media.getCompressPath() == null) {
                    compress(media);
                }
                result.add(media);
            }
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    /**
     * Re-encodes the image as JPEG in the cache folder; files under the minimum size (KB), or ones
     * that cannot be decoded, keep their own path as the compressed path.
     */
    private void compress(LocalMedia media) {
        String compressPath = media.getPath();
        File file = new File(media.getPath());
        if (file.length() > mMinimumCompressSize * 1024L) {
            Bitmap bitmap = BitmapFactory.decodeFile(media.getPath());
            if (bitmap != null) {
                File target = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + mItems.indexOf(media) + ".jpg");
                try (FileOutputStream out = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    compressPath = target.getPath();
                } catch (IOException e) {
                    // 写不出来就用原图
                }
            }
        }
        media.setCompressPath(compressPath);
        media.setCompressed(true);
    }
}
