/*
 * A horizontal chart of up to six steps, each with a clickable container, a round head image, a
 * title and a connector line on each side. initViews inflates the layout and gathers the numbered
 * child views into lists indexed by step, which all other methods address by position. setTitle
 * stores the task list and fills in titles and images, while updateProcess shows the first total
 * steps and blanks the outer connectors of the chart. Click listeners read the stored task list
 * only when tapped, so setTitle must have run before a step is clicked.
 */
package cn.quaroto.nim.uikit.business.recent;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import app.ids.AppContext;
import app.image.transform.ImageLoaderUtils;
import app.model.TaskItem;

import java.util.ArrayList;
import java.util.List;

public class ProcessChart extends LinearLayout {
    private Context context;

    private String tag = "ProcessImg";
    private ImageView headImage1;
    private ImageView headImage2;
    private ImageView headImage3;
    private ImageView headImage4;
    private ImageView headImage5;
    private ImageView headImage6;
    /**
     * Index 0 to 5 holds the head image of steps 1 to 6, filled in initViews.
     */
    private List<ImageView> headImages = new ArrayList<>();

    private LinearLayout processLayout1;
    private LinearLayout processLayout2;
    private LinearLayout processLayout3;
    private LinearLayout processLayout4;
    private LinearLayout processLayout5;
    private LinearLayout processLayout6;
    /**
     * Each step's container, the view made visible by updateProcess and the target of click
     * listeners.
     */
    private List<LinearLayout> processLayouts = new ArrayList<>();

    private View divider1Left;
    private View divider1Right;
    private View divider2Left;
    private View divider2Right;
    private View divider3Left;
    private View divider3Right;
    private View divider4Left;
    private View divider4Right;
    private View divider5Left;
    private View divider5Right;
    private View divider6Left;
    private View divider6Right;
    /**
     * Two entries per step, left then right, so the 1-based step n uses indices 2n-2 and 2n-1.
     */
    private List<View> dividers = new ArrayList<>();

    private TextView titleText1;
    private TextView titleText2;
    private TextView titleText3;
    private TextView titleText4;
    private TextView titleText5;
    private TextView titleText6;
    private List<TextView> titleTexts = new ArrayList<>();

    /**
     * Number of visible steps, set by updateProcess or setTotal and reapplied by refresh.
     */
    private int total = 0;
    private int process = 0;


    public ProcessChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public ProcessChart(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the children, so the findViewById calls below can
        // find them; this must run before the lists are built.
        LayoutInflater.from(context).inflate(R.layout.process_img, this);
        headImage1 = findViewById(R.id.iv_head1);
        headImage2 = findViewById(R.id.iv_head2);
        headImage3 = findViewById(R.id.iv_head3);
        headImage4 = findViewById(R.id.iv_head4);
        headImage5 = findViewById(R.id.iv_head5);
        headImage6 = findViewById(R.id.iv_head6);

        processLayout1 = findViewById(R.id.process1);
        processLayout2 = findViewById(R.id.process2);
        processLayout3 = findViewById(R.id.process3);
        processLayout4 = findViewById(R.id.process4);
        processLayout5 = findViewById(R.id.process5);
        processLayout6 = findViewById(R.id.process6);

        titleText1 = findViewById(R.id.text1);
        titleText2 = findViewById(R.id.text2);
        titleText3 = findViewById(R.id.text3);
        titleText4 = findViewById(R.id.text4);
        titleText5 = findViewById(R.id.text5);
        titleText6 = findViewById(R.id.text6);


        divider1Left = findViewById(R.id.view1l);
        divider1Right = findViewById(R.id.view1r);
        divider2Left = findViewById(R.id.view2l);
        divider2Right = findViewById(R.id.view2r);
        divider3Left = findViewById(R.id.view3l);
        divider3Right = findViewById(R.id.view3r);
        divider4Left = findViewById(R.id.view4l);
        divider4Right = findViewById(R.id.view4r);
        divider5Left = findViewById(R.id.view5l);
        divider5Right = findViewById(R.id.view5r);
        divider6Left = findViewById(R.id.view6l);
        divider6Right = findViewById(R.id.view6r);

        // The add order must follow the step numbers because callers index these lists by
        // position.
        headImages.add(headImage1);
        headImages.add(headImage2);
        headImages.add(headImage3);
        headImages.add(headImage4);
        headImages.add(headImage5);
        headImages.add(headImage6);


        processLayouts.add(processLayout1);
        processLayouts.add(processLayout2);
        processLayouts.add(processLayout3);
        processLayouts.add(processLayout4);
        processLayouts.add(processLayout5);
        processLayouts.add(processLayout6);


        titleTexts.add(titleText1);
        titleTexts.add(titleText2);
        titleTexts.add(titleText3);
        titleTexts.add(titleText4);
        titleTexts.add(titleText5);
        titleTexts.add(titleText6);


        // Left is added before right for each step; the 2 * total - 1 index in updateProcess
        // relies on this order.
        dividers.add(divider1Left);
        dividers.add(divider1Right);
        dividers.add(divider2Left);
        dividers.add(divider2Right);
        dividers.add(divider3Left);
        dividers.add(divider3Right);
        dividers.add(divider4Left);
        dividers.add(divider4Right);
        dividers.add(divider5Left);
        dividers.add(divider5Right);
        dividers.add(divider6Left);
        dividers.add(divider6Right);
    }

    /**
     * Set by setTitle and read only at click time by the listeners.
     */
    private List<TaskItem> noticeTasks;

    /**
     * position is 1-based, so position 1 maps to index 0; values outside 1 to 6 throw from get.
     * When tapped, position must also be within the size of the task list last passed to setTitle.
     */
    public void setOnProcessClickListener(final int position, final OnProcessClickListener onProcessClickListener) {
        processLayouts.get(position - 1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                onProcessClickListener.onProcessClick(noticeTasks.get(position - 1));
            }
        });

    }

    /**
     * Reapplies the stored total and process, for example after setTotal changed only the field.
     */
    public void refresh() {
        updateProcess(total, process);
    }

    public void updateProcess(int total, int process) {
        this.total = total;
        this.process = process;

        // Only sets VISIBLE, so steps at or beyond total keep whatever visibility they already
        // had; a total above 6 throws.
        for (int i = 0; i < total; i++) {
            processLayouts.get(i).setVisibility(VISIBLE);
        }


        // hide the outer connector lines of the first and the last step
        dividers.get(0).setBackgroundColor(Color.parseColor("#00000000"));
        // For total 3 the index is 5, divider3Right, the right line of the last shown step. The
        // zero check avoids index -1, which would throw.
        if (total != 0)
            dividers.get(2 * total - 1).setBackgroundColor(Color.parseColor("#00000000"));
    }

    /**
     * Fills one step per task in list order; more than six tasks throws when indexing the
     * six-entry lists.
     */
    public void setTitle(List<TaskItem> noticeTasks) {
        this.noticeTasks = noticeTasks;
        for (int i = 0; i < noticeTasks.size(); i++) {
            ViewGroup.LayoutParams layoutParams = headImages.get(i).getLayoutParams();
            // Width and height use the same dimension resource, so every head image becomes a
            // square of that size.
            layoutParams.width = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.msg_top_task_height_31);
            layoutParams.height = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.msg_top_task_height_31);
            headImages.get(i).setLayoutParams(layoutParams);

            titleTexts.get(i).setText(noticeTasks.get(i).taskName);
            // Loads the task's image URL into the step's head image through the shared image
            // loader.
            ImageLoaderUtils.loadPlaceholder(noticeTasks.get(i).taskUrl, headImages.get(i));


        }
    }

    /**
     * Only stores the value; nothing on screen changes until refresh or updateProcess runs.
     */
    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Receives the task at the tapped step, looked up in the stored list when the tap happens.
     */
    public interface OnProcessClickListener {
        void onProcessClick(TaskItem taskItem);
    }

}
