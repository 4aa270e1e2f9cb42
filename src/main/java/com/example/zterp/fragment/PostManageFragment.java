/*
 * Shows a paged list of job posts from the post-manager endpoint, filtered by category, search
 * text and the first work-class and education values given at creation. setData loads page 1 and
 * replaces the adapter contents, and the load-more listener fetches the next pages of 30 and
 * appends them. The fields page, total and requestGeneration are shared between the two paths so
 * that a reload discards replies to page requests sent before it. Row buttons in the adapter open
 * other screens or send state changes (start, stop, refresh, score change, delete), and a
 * successful change calls setData again. The root view is inflated once and kept across view
 * destruction, so the arguments are read only on the first onCreateView.
 */
package com.example.zterp.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.zterp.R;
import com.example.zterp.activity.AddPostApplyActivity;
import com.example.zterp.activity.AddPostBaseActivity;
import com.example.zterp.activity.NoopsychePersonActivity;
import com.example.zterp.activity.PeopleManagerActivity;
import com.example.zterp.activity.PostDataActivity;
import com.example.zterp.activity.PostDetailActivity;
import com.example.zterp.activity.PostGroupStatisticsActivity;
import com.example.zterp.activity.SendMoreNotificationActivity;
import com.example.zterp.adapter.PostManagerAdapter;
import com.example.zterp.helper.CommonUtils;
import com.example.zterp.helper.HttpUrl;
import com.example.zterp.helper.MyPopupWindow;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.helper.ToastUtil;
import com.example.zterp.http.HttpInterface;
import com.example.zterp.http.MyxUtilsHttp;
import com.example.zterp.model.ParamsModel;
import com.example.zterp.model.PostManagerModel;
import com.example.zterp.model.SelectSkillModel;
import com.example.zterp.view.SwipeRefreshView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * describe:职位管理页面
 */

public class PostManageFragment extends BaseFragment {
    @BindView(R.id.fragmentPostManage_list_view)
    ListView mListView;
    @BindView(R.id.fragmentPostManage_swipe_refresh)
    SwipeRefreshView mSwipeRefresh;
    /**
     * Set when the view is first bound and released in onDestroy, which nulls the bound fields;
     * this is why the network callbacks check mSwipeRefresh for null.
     */
    Unbinder unbinder;
    /**
     * Handed to the adapter at construction; after that the list contents change only through the
     * adapter's updateRes and addRes calls.
     */
    private List<PostManagerModel.DataBean.ListBean> mData = new ArrayList<>();
    private PostManagerAdapter managerAdapter;
    /**
     * Sent as job_category in every list request; the value 全部 is replaced by an empty string in
     * initView.
     */
    private String flag;
    private String searchValue;
    /**
     * Last page requested: reset to 1 by every successful setData reply, raised before each
     * load-more request and stepped back when that request is refused or fails.
     */
    private int page = 1;
    // Bumped on every reset to page 1 so that older load-more replies are ignored
    private int requestGeneration;
    /**
     * Taken from the latest page-1 reply and used by onLoadMore as the upper limit for page.
     */
    private int total;
    private MyxUtilsHttp xUtils;

    //工作分类
    private List<String> workClasses = new ArrayList<>();
    //学历要求
    private List<String> educationRequire = new ArrayList<>();
    /**
     * Written by the most recent "more" click and read later when the popup's notification item is
     * tapped, so it always belongs to the row whose popup was opened last.
     */
    private String customerPost;

    /**
     * Both lists are cast to Serializable, so callers must pass a serializable List such as
     * ArrayList. They must also be non-null, because setData and onLoadMore call size() on them.
     */
    public static PostManageFragment newInstance(String flag, String searchValue,
                                                 List<String> workClasses,
                                                 List<String> educationRequire) {
        Bundle args = new Bundle();
        args.putString("flag", flag);
        args.putString("searchValue", searchValue);
        args.putSerializable("workClasses", (Serializable) workClasses);
        args.putSerializable("educationRequire", (Serializable) educationRequire);
        PostManageFragment fragment = new PostManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Cached root view, reused by every later onCreateView so the list and its loaded pages
     * survive a view recreation.
     */
    private View inflate;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only the first call inflates, binds, reads the arguments, loads page 1 and installs
        // listeners. Later calls return the same view without reloading, so returning to the
        // fragment keeps the old list.
        if (inflate == null) {
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_post_manage,
                    container, false);
            unbinder = ButterKnife.bind(this, inflate);
            initView();
            setData();
            setListener();
        }
        return inflate;
    }

    private void initView() {
        flag = getArguments().getString("flag");
        // 全部 is turned into an empty string, so the request sends an empty job_category instead of
        // that label.
        if ("全部".equals(flag)) flag = "";
        searchValue = getArguments().getString("searchValue");
        // These unchecked casts replace the empty default lists with the ones stored by
        // newInstance.
        workClasses = (List<String>) getArguments().getSerializable("workClasses");
        educationRequire = (List<String>) getArguments().getSerializable("educationRequire");

        xUtils = MyxUtilsHttp.getInstance();
        managerAdapter = new PostManagerAdapter(getContext(), mData, R.layout.item_post_manager);
        mListView.setAdapter(managerAdapter);
        // Matches the pageSize of 30 sent by both setData and onLoadMore.
        mSwipeRefresh.setItemCount(30);
    }

    /**
     * Always requests page 1 and replaces the whole adapter list. It serves as the first load, as
     * pull-to-refresh, and as the reload after every post change below.
     */
    private void setData() {
        Map<String, Object> map = new HashMap<>();
        map.put("job_category", flag);
        map.put("content", searchValue);
        map.put("page", 1);
        // Only the first element of each filter list is sent, and an empty list sends an empty
        // string. For example, workClasses [A, B] sends post_classes A, and [] sends "".
        if (workClasses.size() == 0) {
            map.put("post_classes", "");
        } else {
            map.put("post_classes", workClasses.get(0));
        }
        if (educationRequire.size() == 0) {
            map.put("education", "");
        } else {
            map.put("education", educationRequire.get(0));
        }
        map.put("pageSize", 30);

        xUtils.requestPostHttp(HttpUrl.getInstance().getPostManager(), map, PostManagerModel.class,
                new HttpInterface() {
                    @Override
                    public void getDataList(Object obj) {
                        PostManagerModel postManagerModel = (PostManagerModel) obj;
                        // total is refreshed from each page-1 reply, so onLoadMore always compares
                        // against the newest value.
                        total = postManagerModel.getData().getTotal();
                        // Every successful reload starts again from page 1, whether it comes from
                        // pull to refresh or from a change to a post.
                        page = 1;
                        // Raising the generation here, on the reply rather than on the request,
                        // invalidates every load-more request already in flight.
                        requestGeneration++;
                        List<PostManagerModel.DataBean.ListBean> mList =
                                postManagerModel.getData().getList();
                        // updateRes replaces the shown rows instead of appending, so earlier pages
                        // disappear on reload.
                        managerAdapter.updateRes(mList);
                        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {
                        // A failed reload only stops the spinner; the shown list, page and total
                        // keep their previous values.
                        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
                            mSwipeRefresh.setRefreshing(false);
                        }
                    }

                    @Override
                    public void getCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void getSuccess(String result) {

                    }
                });
    }

    private void setListener() {
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData();
            }
        });

        // Runs when the list reaches its end. It requests the next page or, past the limit, undoes
        // the increment and shows a hint.
        mSwipeRefresh.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the check. For example, with total 3 and page 3, page
                // becomes 4, fails page <= total, and the else branch sets it back to 3.
                page++;
                if (page <= total) {
                    // The generation is captured at send time. If a page-1 reply arrives before
                    // this reply, requestGeneration moves on and the reply below is ignored.
                    final int generation = requestGeneration;
                    Map<String, Object> map = new HashMap<>();
                    map.put("job_category", flag);
                    map.put("content", searchValue);
                    map.put("page", page);
                    // These filter rules must stay the same as in setData, or later pages would be
                    // fetched with a different filter than page 1.
                    if (workClasses.size() == 0) {
                        map.put("post_classes", "");
                    } else {
                        map.put("post_classes", workClasses.get(0));
                    }
                    if (educationRequire.size() == 0) {
                        map.put("education", "");
                    } else {
                        map.put("education", educationRequire.get(0));
                    }
                    map.put("pageSize", 30);

                    xUtils.requestPostHttp(HttpUrl.getInstance().getPostManager(), map,
                            PostManagerModel.class, new HttpInterface() {
                                @Override
                                public void getDataList(Object obj) {
                                    PostManagerModel postManagerModel = (PostManagerModel) obj;
                                    List<PostManagerModel.DataBean.ListBean> mList =
                                            postManagerModel.getData().getList();
                                    // Example: page 2 is requested at generation 5, then a refresh
                                    // reply sets page to 1 and the generation to 6. When page 2
                                    // returns, 5 != 6, so it is not appended on top of the fresh
                                    // page 1.
                                    if (generation == requestGeneration) {
                                        managerAdapter.addRes(mList);
                                    }
                                    // The loading state is cleared whether or not the page was
                                    // used, so the footer never stays stuck after a discarded
                                    // reply.
                                    if (mSwipeRefresh != null) {
                                        mSwipeRefresh.setLoading(false);
                                    }
                                }

                                @Override
                                public void getError(Throwable ex, boolean isOnCallback) {
                                    if (mSwipeRefresh != null) {
                                        mSwipeRefresh.setLoading(false);
                                    }
                                    // The page is stepped back only if no reload happened in
                                    // between. Otherwise page was already reset to 1, and
                                    // decrementing it would make it 0.
                                    if (generation == requestGeneration) {
                                        page--;
                                    }
                                }

                                @Override
                                public void getCancelled(Callback.CancelledException cex) {

                                }

                                @Override
                                public void getSuccess(String result) {

                                }
                            });

                } else {
                    // This undoes the increment above so the page stays at the last page actually
                    // loaded; the hint text comes from the load_hint resource.
                    page--;
                    ToastUtil.showShort(getResources().getString(R.string.load_hint));
                    mSwipeRefresh.setLoading(false);
                }
            }
        });

        // Each callback gets a row position and reads that row from the adapter at the moment of
        // the click.
        managerAdapter.setViewClickListener(new PostManagerAdapter.OnViewClickListener() {
            @Override
            public void itemClickListener(int position) {
                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                String postId = listBean.getPostId() + "";
                PostDetailActivity.actionStart(getContext(), "正常", postId, "");
            }

            @Override
            public void failClickListener(int position) {
                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                String post_state = listBean.getPost_state();
                final String checkReason = listBean.getCheckReason();
                final String checkName = listBean.getCheckName();
                final String checkTime = listBean.getCheckTime();
                // The rejection details dialog opens only for the state 财务审核未通过; a tap in any
                // other state does nothing.
                if ("财务审核未通过".equals(post_state)) {
                    MyShowDialog.getCustomDialog(getContext(), 0, 0,
                            R.layout.dialog_fail_hint_layout, new MyShowDialog.BottomDialogInterface() {
                                @Override
                                public void getLayout(View view, final Dialog dialog) {
                                    TextView nameText = view.findViewById(R.id.failHint_name_text);
                                    nameText.setText(checkName);
                                    TextView timeText = view.findViewById(R.id.failHint_time_text);
                                    timeText.setText(checkTime);
                                    TextView causeText = view.findViewById(R.id.failHint_cause_text);
                                    causeText.setText(checkReason);
                                    TextView closeText = view.findViewById(R.id.failHint_close_text);
                                    closeText.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            });
                }
            }

            @Override
            public void refreshClickListener(int position) {
                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                final String postId = listBean.getPostId() + "";
                // postRefresh reloads the list through setData when the server returns code "0".
                postRefresh(postId);
            }

            @Override
            public void stopClickListener(int position) {
                final PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                final String postId = listBean.getPostId() + "";
                String post_state = listBean.getPost_state();
                // The two finance-review states only show a toast. The state 正常 opens the stop
                // dialog, and any other state opens the start confirmation.
                if ("财务审核未通过".equals(post_state) || "财务审核中".equals(post_state)) {
                    ToastUtil.showShort("该状态下无法操作");
                } else {
                    if ("正常".equals(listBean.getPost_state())) {
                        stopPost(postId);
                    } else {
                        startPost(postId);
                    }
                }
            }

            @Override
            public void statisticsClickListener(int position) {
                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                String postId = listBean.getPostId() + "";
                PostDataActivity.actionStart(getContext(), postId);
            }

            @Override
            public void taskClickListener(int position) {
                ToastUtil.showShort("暂未开发");
            }

            @Override
            public void matchingClickListener(int position) {

                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                String postId = listBean.getPostId();
                AddPostApplyActivity.actionStart(getContext(), postId);
            }

            @Override
            public void moreClickListener(final int position, TextView moreText) {
                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                final String postId = listBean.getPostId() + "";
                // The row's customerPost is kept in a field because the notification handler in
                // setMoreWindow reads it later.
                customerPost = listBean.getCustomerPost();
                setMoreWindow(postId, position, moreText);
            }

            @Override
            public void reportClickListener(int position, String checkState) {
                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                String postId = listBean.getPostId() + "";
                PeopleManagerActivity.actionStart(getContext(), postId, checkState);
            }
        });
    }

    /**
     * Asks for confirmation, then sends status 正常 with an empty openTime. disposeJson runs on
     * every reply, but the list reloads only when the code is "0".
     */
    private void startPost(final String postId) {
        MyShowDialog.chooseDialog(getActivity(), "是否将此职位开招？", new MyShowDialog.SureAndCancelInterface() {
            @Override
            public void returnSure(AlertDialog alertDialog) {
                alertDialog.dismiss();
                final Map<String, Object> map = new HashMap<>();
                map.put("postId", postId);
                map.put("status", "正常");
                map.put("openTime", "");
                xUtils.normalPostHttpNo(HttpUrl.getInstance().getPostStateChange(), map,
                        new MyxUtilsHttp.NormalNoInterface() {
                            @Override
                            public void getSuccess(String code, String result) {
                                CommonUtils.newInstance().disposeJson(result);
                                if ("0".equals(code)) {
                                    setData();
                                }
                            }

                            // A failed request leaves the list unchanged and shows nothing here.
                            @Override
                            public void getError(Throwable ex, boolean isOnCallback) {

                            }
                        });
            }

            @Override
            public void returnCancel(AlertDialog alertDialog) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Opens a dialog that asks for a stop date, then sends status 停招 with that text as openTime.
     * The list reloads on code "0".
     */
    private void stopPost(final String postId) {
        MyShowDialog.getCustomDialog(getActivity(), 0, 0, R.layout.dialog_stop_post,
                new MyShowDialog.BottomDialogInterface() {
                    @Override
                    public void getLayout(View view, final Dialog dialog) {
                        // Clearing this flag lets the dialog's EditText bring up the soft
                        // keyboard.
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                        final EditText dateEdit = view.findViewById(R.id.dialogDate_date_edit);
                        TextView stopText = view.findViewById(R.id.dialogDate_stop_text);
                        stopText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog closes before the input is checked, so an empty date
                                // closes it, shows the toast, and the user has to open it again.
                                dialog.dismiss();
                                String stopTime = dateEdit.getText().toString();
                                if (!TextUtils.isEmpty(stopTime)) {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("postId", postId);
                                    map.put("status", "停招");
                                    // The typed text is sent unchanged; this code does not check
                                    // its format.
                                    map.put("openTime", stopTime);
                                    xUtils.normalPostHttpNo(HttpUrl.getInstance().getPostStateChange(), map,
                                            new MyxUtilsHttp.NormalNoInterface() {
                                                @Override
                                                public void getSuccess(String code, String result) {
                                                    CommonUtils.newInstance().disposeJson(result);
                                                    if ("0".equals(code)) {
                                                        setData();
                                                    }
                                                }

                                                @Override
                                                public void getError(Throwable ex, boolean isOnCallback) {

                                                }
                                            });
                                } else {
                                    ToastUtil.showShort("请填写停招时间");
                                }
                            }
                        });
                        TextView cancelText = view.findViewById(R.id.dialogDate_cancel_text);
                        cancelText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                });
    }

    //职位刷新
    private void postRefresh(String postId) {
        final Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        // The server reply is passed to disposeJson; on code "0" the whole list is reloaded so the
        // row shows the server's new data.
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getPostRefresh(), map,
                new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        CommonUtils.newInstance().disposeJson(result);
                        if ("0".equals(code)) {
                            setData();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }


    /**
     * Shows a popup above the row's "more" text. Each item captures postId, and the matching item
     * re-reads the row by position when it is tapped.
     */
    private void setMoreWindow(final String postId, final int position, TextView moreText) {
        MyPopupWindow.setTopPopupWindow(getActivity(), moreText, 0, R.layout.popup_post_more,
                0, new MyPopupWindow.OnViewListener() {
                    @Override
                    public void viewListener(View view, final PopupWindow popupWindow) {
                        TextView notificationText = view.findViewById(R.id.postMore_notification_text);
                        notificationText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The ParamsModel carries the post id and the customerPost value
                                // stored by moreClickListener.
                                ParamsModel paramsModel = new ParamsModel(Parcel.obtain());
                                paramsModel.setId(postId);
                                paramsModel.setName(customerPost);
                                SendMoreNotificationActivity.actionStart(getContext(), paramsModel);
                            }
                        });
                        TextView integralText = view.findViewById(R.id.postMore_integral_text);
                        integralText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popupWindow.dismiss();
                                MyShowDialog.getCustomDialog(getContext(), 0, 0, R.layout.dialog_integral_change_layout,
                                        new MyShowDialog.BottomDialogInterface() {
                                            @Override
                                            public void getLayout(View view, final Dialog dialog) {
                                                // Cleared for the same reason as in stopPost, so the
                                                // score field can show the keyboard.
                                                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                                                final EditText integralEdit = view.findViewById(R.id.integralChange_integral_edit);
                                                TextView cancelText = view.findViewById(R.id.integralChange_cancel_text);
                                                cancelText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                TextView sureText = view.findViewById(R.id.integralChange_sure_text);
                                                sureText.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The input is trimmed first, so whitespace-only
                                                        // input counts as empty. For example, "  " becomes
                                                        // "", shows the toast and keeps the dialog open,
                                                        // unlike the stop dialog.
                                                        String score = integralEdit.getText().toString().trim();
                                                        if (TextUtils.isEmpty(score)) {
                                                            ToastUtil.showShort("职位系数不能为空");
                                                        } else {
                                                            dialog.dismiss();
                                                            Map<String, Object> map = new HashMap<>();
                                                            map.put("postId", postId);
                                                            map.put("score", score);
                                                            xUtils.normalPostHttpNo(HttpUrl.getInstance().getIntegralChange(), map,
                                                                    new MyxUtilsHttp.NormalNoInterface() {
                                                                        @Override
                                                                        public void getSuccess(String code, String result) {
                                                                            CommonUtils.newInstance().disposeJson(result);
                                                                            // Unlike the other changes, this reloads the list
                                                                            // whatever code the server returns.
                                                                            setData();
                                                                        }

                                                                        @Override
                                                                        public void getError(Throwable ex, boolean isOnCallback) {

                                                                        }
                                                                    });
                                                        }
                                                    }
                                                });
                                            }
                                        });
                            }
                        });
                        TextView detailDataText = view.findViewById(R.id.postMore_detailData_text);
                        detailDataText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PostGroupStatisticsActivity.actionStart(getContext(), postId);
                            }
                        });

                        TextView matchingText = view.findViewById(R.id.postMore_matching_text);
                        matchingText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the row from the adapter at tap time by position, rather
                                // than using the postId captured when the popup opened.
                                PostManagerModel.DataBean.ListBean listBean = managerAdapter.getItem(position);
                                String postId = listBean.getPostId() + "";
                                String postName = listBean.getPost_name();
                                NoopsychePersonActivity.actionStart(getContext(), postName, postId);
                            }
                        });

                        TextView infoText = view.findViewById(R.id.postMore_info_text);
                        infoText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PostDetailActivity.actionStart(getContext(), "正常", postId, "info");
                                popupWindow.dismiss();
                            }
                        });

                        TextView editText = view.findViewById(R.id.postMore_edit_text);
                        editText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the post editor with empty strings and an empty skill
                                // list, so only postId identifies the post.
                                ArrayList<SelectSkillModel> skillList = new ArrayList<>();
                                AddPostBaseActivity.actionStart(getContext(), "",
                                        "", postId, skillList);
                                popupWindow.dismiss();
                            }
                        });

                        TextView shareText = view.findViewById(R.id.postMore_share_text);

                        TextView evaluateText = view.findViewById(R.id.postMore_evaluate_text);
                        evaluateText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PostDetailActivity.actionStart(getContext(), "正常", postId,
                                        "comment");
                                popupWindow.dismiss();
                            }
                        });
                        TextView deleteText = view.findViewById(R.id.postMore_delete_text);
                        deleteText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The popup is dismissed right after this dialog is shown. The
                                // confirmation still deletes the captured postId.
                                MyShowDialog.chooseDialog(getContext(), "是否删除该职位？", new MyShowDialog.SureAndCancelInterface() {
                                    @Override
                                    public void returnSure(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                        postDelete(postId);
                                    }

                                    @Override
                                    public void returnCancel(AlertDialog alertDialog) {
                                        alertDialog.dismiss();
                                    }
                                });
                                popupWindow.dismiss();
                            }
                        });
                    }
                });
    }

    //职位删除
    private void postDelete(String postId) {
        // Marks the post deleted by sending delFlag "1" to the update endpoint, then reloads the
        // list on code "0".
        Map<String, Object> map = new HashMap<>();
        map.put("postId", postId);
        map.put("delFlag", "1");
        xUtils.normalPostHttpNo(HttpUrl.getInstance().getUpdatePost(), map,
                new MyxUtilsHttp.NormalNoInterface() {
                    @Override
                    public void getSuccess(String code, String result) {
                        CommonUtils.newInstance().disposeJson(result);
                        if ("0".equals(code)) {
                            setData();
                        }
                    }

                    @Override
                    public void getError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) inflate.getParent()).removeView(inflate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
