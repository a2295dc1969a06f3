/*
 * Opens the file named in the launching intent with PdfRenderer and lists its pages in a
 * RecyclerView, one display-wide image per page. onCreate opens the renderer first and builds the
 * list only when that succeeds. The adapter reads the page count and the pages from that renderer,
 * which onDestroy closes. Each page is rendered into a fresh bitmap whenever its row is bound.
 */
package ir.norsabex.lib.PDF;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

/**
 * Shows the pages of a PDF (rendered with PdfRenderer at screen width), scrolled vertically or
 * swiped page by page horizontally. Java, since Kotlin here does not resolve PdfRenderer.Page members.
 */
public class PDFViewActivity extends Activity {

    /**
     * Intent extra keys shared with PDFView, which fills them.
     */
    public static final String EXTRA_PATH = "pdf_path";
    public static final String EXTRA_NAME = "pdf_name";
    public static final String EXTRA_HORIZONTAL = "pdf_horizontal";

    private PdfRenderer renderer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        if (name != null) setTitle(name);
        try {
            // Any failure to open or parse the file, including a null path, ends in the toast and
            // finish below.
            renderer = new PdfRenderer(open(getIntent().getStringExtra(EXTRA_PATH)));
        } catch (Exception | LinkageError e) {
            // LinkageError: under Robolectric the framework's PdfRenderer reaches libcore members the JVM lacks
            Toast.makeText(this, "Cannot open the file", Toast.LENGTH_LONG).show();
            // Returns before the content view is set, so no adapter ever reads the null renderer.
            finish();
            return;
        }
        boolean horizontal = getIntent().getBooleanExtra(EXTRA_HORIZONTAL, false);
        RecyclerView list = new RecyclerView(this);
        list.setBackgroundColor(Color.LTGRAY);
        list.setLayoutManager(new LinearLayoutManager(this, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        // In horizontal mode the snap helper settles each swipe on a single page.
        if (horizontal) new PagerSnapHelper().attachToRecyclerView(list);
        list.setAdapter(new PageAdapter());
        setContentView(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when opening failed in onCreate.
        if (renderer != null) renderer.close();
    }

    private ParcelFileDescriptor open(String path) throws IOException {
        Uri uri = Uri.parse(path);
        if ("content".equals(uri.getScheme())) return getContentResolver().openFileDescriptor(uri, "r");
        File file = new File("file".equals(uri.getScheme()) ? uri.getPath() : path);
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setBackgroundColor(Color.WHITE);
            // Each row is as wide as the display in pixels, with 4-pixel gaps above and below; its
            // height follows the image.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    parent.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 4, 0, 4);
            image.setLayoutParams(params);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Opened for each bind and closed right after rendering, since PdfRenderer allows only
            // one open page at a time.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = holder.itemView.getResources().getDisplayMetrics().widthPixels;
            // The height keeps the page's aspect ratio at display width, in integer pixels. A
            // 1080-px display and a 612×792 page give 1080·792/612 = 1397. max keeps at least 1 px
            // for extremely wide pages.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / page.getWidth()), Bitmap.Config.ARGB_8888);
            // The page may leave areas transparent, so the bitmap is filled white first.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }
    }
}
