/*
 * Holds task-page data: the sign-in page, money and symbol, coin and diamond balances, a piggy box
 * and three TaskBean lists. showInteraction gates the adfly_config list on a stored flag. Each
 * TaskBean keeps private ObservableFields for button text and background, which init fills from
 * btn_text and status, so init must run before they are observed. Later setters or setCutDownBg
 * replace those values. TaskBean also lazily parses task_params into a TaskParamsBean and picks
 * PAG asset paths from the current user info.
 */
package com.garlafen.hegs.bean;

import androidx.databinding.ObservableField;

import com.qr.adlib.utils.GsonConvert;
import com.garlafen.hegs.R;
import com.garlafen.hegs.UserInfoHelper;
import com.garlafen.hegs.utils.SPUtils;

import java.io.Serializable;
import java.util.List;

public class TaskIndexBean {

    public static final String TASKTYPE_1 = "1";
    public static final String TASKTYPE_2 = "2";

    public SignPageBean sign_data;
    public String money; // 任务金钱
    public String symbol; // 符号
    public String coin_balance;
    public String diamond_balance;
    public List<TaskBean> task_extra;
    public List<TaskBean> adfly_config;
    public PiggyBoxBean piggy_box;
    public List<TaskBean> list;

    /**
     * Returns true only when adfly_config has entries and the boolean stored under
     * "is_show_interaction" is true. That boolean is read through SPUtils with a default of false.
     */
    public boolean showInteraction()
    {
        boolean isShowInteration = SPUtils.getBoolean("is_show_interaction",false);
        if(adfly_config==null || adfly_config.isEmpty() || !isShowInteration){
            return false;
        }
        return true;
    }

    public static class TaskParamsBean implements Serializable {
        public String task_id;
        public String url;
    }

    /**
     * One task entry. The *_3 fields are a second set of id, name, image and button values kept
     * alongside the first.
     */
    public static class TaskBean implements Serializable {
        public String task_id;
        public String task_id_3;
        public String task_name;
        public String task_name_3;
        public String task_img;
        public String task_img_3;
        public String task_back_img;
        public String task_desc;
        public String reward_time;
        public int now_num;
        public int max_num;
        public int downtime;
        public int task_px;
        public int status;
        public int coin;
        public int diamond;
        // 按钮
        public String btn_bg_color;
        // 按钮2
        public String btn_bg_color_3;
        public String btn_text;
        // 按钮2
        public String btn_text_3;
        public String btn_tomorrow;
        public String btn_txt_color;
        public String btn_txt_color_3;
        public String btn_click_val;

        public int task_time;
        public boolean reward_switch;
        public String task_title;
        public Object task_params;
        public String task_url;//页面地址
        public String img;
        public String task_type;
        public String task_name_ch;


        /**
         * Observable values for data binding. They hold null until init or a setter runs, and they
         * do not follow btn_text or status after that.
         */
        private ObservableField<String> btnText = new ObservableField<String>();
        private ObservableField<Integer> btnBg = new ObservableField<Integer>();

        private TaskParamsBean taskParams;

        /**
         * Copies btn_text, and the background for the current status, into the observables. Call
         * it again after those fields change, because nothing else keeps them in sync.
         */
        public void init() {
            setBtnText();
            setBtnBg();
        }

        public ObservableField<String> getBtnText() {
            return btnText;
        }

        public void setBtnText(String str) {
            btnText.set(str);
        }

        private void setBtnText() {
            btnText.set(btn_text);
        }

        private void setBtnBg() {
            btnBg.set(getBtnBgRes());
        }

        public ObservableField<Integer> getBtnBg() {
            return btnBg;
        }

        /**
         * Replaces the status background with the completed shape until init runs again.
         */
        public void setCutDownBg() {
            btnBg.set(R.drawable.shape_task_item_btn_go_complete);
        }

        public String getCoinS() {
            return "+" + coin;
        }

        public String getDiamondS(){return "+" + diamond;}

        /**
         * status 0 gives the go shape and 1 gives the second go shape. Every other value,
         * including negatives, gives the completed shape.
         */
        public int getBtnBgRes() {
            switch (status) {
                case 0:
                    return R.drawable.shape_task_item_btn_go;
                case 1:
                    return R.drawable.shape_task_item_btn_go_2;
                default:
                    return R.drawable.shape_task_item_btn_go_complete;
            }

        }

        /**
         * Counts as completed once now_num reaches max_num, e.g. 3 of 3. A max_num of 0 counts as
         * completed at once.
         */
        public int getInteractionTaskBg(){
            return now_num>=max_num?R.drawable.shape_task_item_btn_go_complete:R.drawable.shape_task_item_btn_go;
        }

        /**
         * Uses the same test as getInteractionTaskBg: btn_tomorrow once now_num >= max_num,
         * otherwise btn_click_val.
         */
        public String getInteractionTaskText()
        {
            return now_num>=max_num?btn_tomorrow:btn_click_val;
        }

        /**
         * Only a task_type of "1" or "2" is excluded. Null or any other value counts as a common
         * task.
         */
        public boolean isCommonTasks(){
            if (task_type != null) {
                switch (task_type) {
                    case TASKTYPE_1:
                    case TASKTYPE_2:
                        return false;
                }
            }
            return true;
        }

        /**
         * 参数用于支持pag替换文本
         */
        public String getPagSrc() {
            // Only the task whose task_id is "invite_assist" gets a path. There, a reward type of
            // 1 picks the gold file and any other value the diamond file; other tasks get null.
            return "invite_assist".equals(task_id) ?
                    UserInfoHelper.getInstance().getUserInfoBean().invite_assist_reward_type == 1 ? "pag/home_assist_gold.pag" : "pag/home_assist_diamond.pag" : null;
        }

        /**
         * Reads the amount from the current user info regardless of task_id.
         */
        public String getPagText() {
            return UserInfoHelper.getInstance().getUserInfoBean().invite_assist_reward_amount;
        }

        /**
         * Parses once and caches the result. task_params must hold a JSON string. Any failure,
         * including a value that is not a String, is caught and printed, which leaves null so the
         * next call tries again.
         */
        public TaskParamsBean getTaskParams() {
            if (taskParams == null) {
                try {
                    taskParams = GsonConvert.fromJson((String) task_params, TaskParamsBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return taskParams;
        }
    }
}
