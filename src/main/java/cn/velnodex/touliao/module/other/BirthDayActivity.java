/*
 * Lets the user pick a birth date and a zodiac sign from two wheel pickers and shows the resulting
 * age and sign in two text views. onCreate sets up the title bar and then builds both pickers.
 * init looks up the two text views that the pickers' listeners write into. onClick opens the
 * matching picker for the age row or the sign row. While the date wheels turn, the picker title
 * shows the date being chosen; confirming the date turns it into an age through
 * StringUtils2.getAge.
 */
package cn.velnodex.touliao.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.common.util.StringUtils2;
import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import java.util.Locale;

public class BirthDayActivity extends BaseActivity {

    /**
     * Receives the age computed from the confirmed date, followed by the suffix "岁".
     */
    private TextView ageView;
    private TextView constellationView;
    /**
     * Stays null until onCreate calls initAgePicker; onClick checks for null, so a tap before that
     * does nothing.
     */
    private DatePicker datePicker;
    private SinglePicker<String> constellationPicker;

    @Override
    public int getContentViewId() {
        return R.layout.activity_birthday;
    }

    @Override
    public void init() {
        ageView = findViewById(R.id.tv_age);
        constellationView = findViewById(R.id.tv_constellation);
    }

    @Override
    public void initView() {

    }

    /**
     * Calls the base handler first, then opens a picker by view id. Any other id matches no case
     * and gets nothing more here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_age:
                if (datePicker != null) {
                    datePicker.show();
                }
                break;
            case R.id.ll_constellation:
                if (constellationPicker != null) {
                    constellationPicker.show();
                }
                break;
        }
    }

    /**
     * The title bar is set up before the pickers are built, so both pickers exist before the user
     * can tap a row.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setTitleRight("保存", R.color.pink_light);
        initAgePicker();
        initConstellationPicker();
    }

    @Override
    public View getContentView() {
        return null;
    }

    /**
     * Builds the twelve-sign picker. The language test looks for "中文" in the default locale's
     * display-language name. The Chinese and English arrays list the signs in the same order,
     * starting at Aquarius, so an index means the same sign in either language.
     */
    private void initConstellationPicker() {
        boolean isZh = Locale.getDefault().getDisplayLanguage().contains("中文");
        String[] items = null;
        if (isZh) {
            items = new String[]{"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        } else {
            items = new String[]{"Aquarius", "Pisces", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
                    "Libra", "Scorpio", "Sagittarius", "Capricorn"
            };
        }

        constellationPicker = new SinglePicker<>(this, items);
        // Passing false leaves cyclic scrolling on, so the wheel wraps from the last sign back to
        // the first.
        constellationPicker.setCycleDisable(false);
        constellationPicker.setTitleText(isZh ? "请选择" : "Please pick");
        constellationPicker.setTitleTextColor(getResources().getColor(R.color.black_000000));
        constellationPicker.setCancelTextColor(getResources().getColor(R.color.gray_666666));
        constellationPicker.setSubmitTextColor(getResources().getColor(R.color.gray_666666));

        WheelView.DividerConfig wheelViewStyle = new WheelView.DividerConfig();
        wheelViewStyle.setColor(getResources().getColor(R.color.gray_666666));
        wheelViewStyle.setAlpha(140);
        wheelViewStyle.setRatio(0.125F);

        constellationPicker.setDividerConfig(wheelViewStyle);

        // Index 7 is the eighth entry, so the picker opens on 处女座 or Virgo.
        constellationPicker.setSelectedIndex(7);
        constellationPicker.setCanceledOnTouchOutside(true);
        constellationPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // Shows the picked label exactly as it appears in the list, in whichever language
                // the list was built.
                constellationView.setText(item);
            }
        });
    }

    /**
     * Builds the date picker. It covers 1970-01-01 to 2111-01-11 and opens on 1990-01-01, with
     * each date given as year, month, day.
     */
    private void initAgePicker() {
        datePicker = new DatePicker(this);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setUseWeight(true);
        datePicker.setOffset(ConvertUtils.toPx(this, 10));


        datePicker.setRangeEnd(2111, 1, 11);//结束日期
        datePicker.setRangeStart(1970, 1, 1);//开始日期
        datePicker.setSelectedItem(1990, 1, 1);//默认选中的日期

        datePicker.setTitleTextColor(getResources().getColor(R.color.black_000000));
        datePicker.setTopLineColor(getResources().getColor(R.color.gray_666666));
        datePicker.setCancelTextColor(getResources().getColor(R.color.gray_666666));
        datePicker.setSubmitTextColor(getResources().getColor(R.color.gray_666666));
        datePicker.setResetWhileWheel(false);
        // Joins the three parts as "year-month-day", in the form the picker supplies them, and
        // passes that to getAge. For example, "1990", "1", "1" becomes "1990-1-1", and the result
        // is shown with "岁" appended.
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                ageView.setText(StringUtils2.getAge(year + "-" + month + "-" + day) + "岁");
            }
        });
        // Each callback takes the value of the wheel that moved from its argument and the other
        // two parts from the picker's current selection, so the title follows the wheel while it
        // is still turning.
        datePicker.setOnWheelListener(new DatePicker.OnWheelListener() {
                          @Override
                          public void onDayWheeled(int index, String day) {

                              datePicker.setTitleText(datePicker.getSelectedYear() + "-" + datePicker.getSelectedMonth() + "-" + day);
                          }

                          @Override
                          public void onMonthWheeled(int index, String month) {
                              datePicker.setTitleText(datePicker.getSelectedYear() + "-" + month + "-" + datePicker.getSelectedDay());
                          }

                          @Override
                          public void onYearWheeled(int index, String year) {
                              datePicker.setTitleText(year + "-" + datePicker.getSelectedMonth() + "-" + datePicker.getSelectedDay());
                          }
                      }

        );
    }

}
