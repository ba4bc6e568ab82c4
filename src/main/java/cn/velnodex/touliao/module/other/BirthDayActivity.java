package cn.velnodex.touliao.module.other;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

import com.mo.chat.R;
import com.pingan.baselibs.base.BaseActivity;

import app.common.util.StringUtils2;
import f.f.a.d.c_2;
import f.f.a.d.f_2;
import f.f.a.f.b_2;

import java.util.Locale;

public class BirthDayActivity extends BaseActivity {

    private TextView ageView;
    private TextView constellationView;
    private c_2 datePicker;
    private f_2 constellationPicker;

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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_age:
                if (datePicker != null) {
                    datePicker.C();
                }
                break;
            case R.id.ll_constellation:
                if (constellationPicker != null) {
                    constellationPicker.C();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBack();
        setTitle("生日");
        setRightText("保存", R.color.pink_light);
        initAgePicker();
        initConstellationPicker();
    }

    @Override
    public View getContentView() {
        return null;
    }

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

        constellationPicker = new f_2(this, items);
        constellationPicker.n0(false);
        constellationPicker.b0(isZh ? "请选择" : "Please pick");
        constellationPicker.C0(getResources().getColor(R.color.black));
        constellationPicker.h0(getResources().getColor(R.color.gray));
        constellationPicker.s0(getResources().getColor(R.color.gray));

        WheelView.c_2 wheelViewStyle = new WheelView.c_2();
        wheelViewStyle.b(getResources().getColor(R.color.gray));
        wheelViewStyle.a(140);
        wheelViewStyle.c(0.125F);

        constellationPicker.p0(wheelViewStyle);

        constellationPicker.Y0(7);
        constellationPicker.o(true);
        constellationPicker.a1(new f_2.a_2() {
            @Override
            public void c(int index, String item) {
                constellationView.setText(item);
            }
        });
    }

    private void initAgePicker() {
        datePicker = new c_2(this);
        datePicker.o(true);
        datePicker.H0(true);
        datePicker.k0(b_2.H(this, 10));


        datePicker.F1(2111, 1, 11);//结束日期
        datePicker.H1(1970, 1, 1);//开始日期
        datePicker.J1(1990, 1, 1);//默认选中的日期

        datePicker.C0(getResources().getColor(R.color.black));
        datePicker.o0(getResources().getColor(R.color.gray));
        datePicker.h0(getResources().getColor(R.color.gray));
        datePicker.s0(getResources().getColor(R.color.gray));
        datePicker.w1(false);
        datePicker.C1(new c_2.h_2() {
            @Override
            public void b(String year, String month, String day) {
                ageView.setText(StringUtils2.getAge(year + "-" + month + "-" + day) + "岁");
            }
        });
        datePicker.D1(new c_2.g_2() {
                          @Override
                          public void b(int index, String day) {

                              datePicker.b0(datePicker.l1() + "-" + datePicker.k1() + "-" + day);
                          }

                          @Override
                          public void d(int index, String month) {
                              datePicker.b0(datePicker.l1() + "-" + month + "-" + datePicker.h1());
                          }

                          @Override
                          public void e(int index, String year) {
                              datePicker.b0(year + "-" + datePicker.k1() + "-" + datePicker.h1());
                          }
                      }

        );
    }

}
