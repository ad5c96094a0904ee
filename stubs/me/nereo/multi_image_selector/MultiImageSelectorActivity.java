// Stand-in for nereo multi_image_selector (not served by the registry): a grid of the device's MediaStore images; returns the chosen paths under "select_result". Needs a manifest entry.
package me.nereo.multi_image_selector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Unlike the library's screen, this one has no camera tile, folder switcher or preview, and lists
 * every MediaStore image in one grid.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_DEFAULT_SELECTED_LIST = "default_list";
    public static final String EXTRA_RESULT = "select_result";
    private static final String PERMISSION = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES" : Manifest.permission.READ_EXTERNAL_STORAGE;
    private final ArrayList<String> images = new ArrayList<>();
    private ArrayList<String> selected;
    private boolean multi;
    private int count;
    private Button submit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        // The mode is read as a boolean, while the library's activity takes an int mode under this
        // key; an int put here gives the true default, so the picker stays in multi mode.
        multi = in.getBooleanExtra(EXTRA_SELECT_MODE, true);
        count = in.getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> origin = in.getStringArrayListExtra(EXTRA_DEFAULT_SELECTED_LIST);
        selected = origin == null ? new ArrayList<>() : new ArrayList<>(origin);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xff21282c);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(30, 0, 0, 0);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        submit = new Button(this);
        submit.setOnClickListener(v -> finishWith(selected));
        if (multi) bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(-1, (int) (48 * getResources().getDisplayMetrics().density)));
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            public int getCount() {
                return images.size();
            }

            public Object getItem(int i) {
                return images.get(i);
            }

            public long getItemId(int i) {
                return i;
            }

            public View getView(int i, View cell, ViewGroup parent) {
                if (cell == null) {
                    FrameLayout f = new FrameLayout(MultiImageSelectorActivity.this);
                    f.setLayoutParams(new AbsListView.LayoutParams(-1, size));
                    ImageView iv = new ImageView(MultiImageSelectorActivity.this);
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    f.addView(iv, -1, -1);
                    TextView mark = new TextView(MultiImageSelectorActivity.this);
                    mark.setText("✓");
                    mark.setTextColor(Color.WHITE);
                    mark.setBackgroundColor(0xff00aa00);
                    mark.setPadding(12, 0, 12, 0);
                    f.addView(mark, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
                    cell = f;
                }
                String path = images.get(i);
                Glide.with(MultiImageSelectorActivity.this).load(new File(path)).centerCrop().into((ImageView) ((FrameLayout) cell).getChildAt(0));
                ((FrameLayout) cell).getChildAt(1).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
                return cell;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((p, v, i, id) -> pick(images.get(i)));
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
        updateSubmit();
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(PERMISSION) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{PERMISSION}, 1);
        else load();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) load();
        else Toast.makeText(this, "无权限读取图片", Toast.LENGTH_SHORT).show();
    }

    private void load() {
        Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA},
                MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (c == null) return;
        while (c.moveToNext()) if (c.getString(0) != null) images.add(c.getString(0));
        c.close();
        adapter.notifyDataSetChanged();
    }

    private void pick(String path) {
        if (!multi) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
            return;
        }
        if (selected.contains(path)) selected.remove(path);
        else if (selected.size() >= count) Toast.makeText(this, "最多选择" + count + "张", Toast.LENGTH_SHORT).show();
        else selected.add(path);
        updateSubmit();
        adapter.notifyDataSetChanged();
    }

    private void updateSubmit() {
        submit.setText("完成(" + selected.size() + "/" + count + ")");
        submit.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<String> result) {
        if (!result.isEmpty()) setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, result));
        finish();
    }
}
