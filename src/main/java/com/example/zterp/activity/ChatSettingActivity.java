/*
 * Chat settings screen for one JMessage peer, named by the userName and appKey extras that
 * actionStart supplies. On open it queries the blacklist asynchronously and sets a switch to show
 * whether the peer is on it. Toggling the switch adds or removes the peer, and the switch is set
 * back if the call fails. A report row opens a bottom dialog. The delete text removes the
 * conversation and closes this screen and the open chat screen. The flag isHave, shared between
 * the blacklist query and the switch listener, decides whether a toggle needs a server call.
 */
package com.example.zterp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetBlacklistCallback;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.example.zterp.R;
import com.example.zterp.adapter.DialogReportAdapter;
import com.example.zterp.helper.LogUtil;
import com.example.zterp.helper.MyShowDialog;
import com.example.zterp.view.TopTitleView;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

public class ChatSettingActivity extends BaseActivity {

    @BindView(R.id.chatSetting_top_title)
    TopTitleView mTopTitle;
    @BindView(R.id.chatSetting_linear_report)
    LinearLayout mLinearReport;
    @BindView(R.id.chatSetting_linear_blackList)
    LinearLayout mLinearBlackList;
    @BindView(R.id.chatSetting_switch)
    SwitchButton mSwitch;
    @BindView(R.id.chatSetting_text_delete)
    TextView mTextDelete;

    /**
     * Peer's username from the intent; it is also the single entry of userList.
     */
    private String userName;
    private String appKey;
    /**
     * True only after the blacklist query finds the peer or an add succeeds, and false again after
     * a successful removal; the switch listener checks it to skip redundant add and remove calls.
     */
    private boolean isHave;

    /**
     * Rows for the report dialog's list adapter.
     */
    private List<String> mReport = new ArrayList<>();
    /**
     * A one-element list, because the blacklist add and remove calls take a list of usernames.
     */
    private List<String> userList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_setting);
        // Must come before initView, which uses mTopTitle and mSwitch.
        ButterKnife.bind(this);

        initView();
        setData();
        setListener();
    }

    private void initView() {
        mTopTitle.setTitleValue("聊天设置");

        userName = getIntent().getStringExtra("userName");
        appKey = getIntent().getStringExtra("appKey");
        userList.add(userName);

        // The result arrives later, so the switch shows its layout default until a successful
        // response sets it.
        JMessageClient.getBlacklist(new GetBlacklistCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<UserInfo> blacklist) {
                // On a non-zero code or a null list, both the switch and isHave keep their current
                // values.
                if (responseCode != 0 || blacklist == null) {
                    return;
                }
                isHave = false;
                //传进来的userName是否在黑名单内,遍历获取
                for (int i = 0; i < blacklist.size(); i++) {
                    // Matches on username alone; appKey plays no part in this check.
                    if (blacklist.get(i).getUserName().equals(userName)) {
                        isHave = true;
                        break;
                    }
                }

                if (isHave) {
                    mSwitch.setChecked(true);
                } else {
                    mSwitch.setChecked(false);
                }
            }
        });
    }

    private void setData() {
    }

    private void setListener() {
        mTopTitle.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checked with isHave already true: no call is made. Checked otherwise: the peer
                // is added, and on failure the switch is set back to unchecked.
                if (isChecked) {
                    if (isHave) {
                        //已经在黑名单内的不需重复添加
                    } else {
                        //添加至黑名单
                        JMessageClient.addUsersToBlacklist(userList, appKey, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                // Only result 0 counts as success and updates isHave. Any other
                                // code is logged and the switch is set back.
                                if (i == 0) {
                                    Toast.makeText(ChatSettingActivity.this, "添加成功", Toast.LENGTH_SHORT).show();
                                    isHave = true;
                                } else {
                                    mSwitch.setChecked(false);
                                }
                                LogUtil.getInstance().e("添加黑名单i=" + i + "---s=" + s);
                            }
                        });

                    }
                } else {
                    // Unchecking calls remove only when the peer is known to be blacklisted; on
                    // failure the switch is set back to checked so it still shows the server
                    // state.
                    if (isHave) {
                        JMessageClient.delUsersFromBlacklist(userList, appKey, new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {
                                if (i == 0) {
                                    Toast.makeText(ChatSettingActivity.this, "移除成功", Toast.LENGTH_SHORT).show();
                                    isHave = false;
                                } else {
                                    mSwitch.setChecked(true);
                                }
                                LogUtil.getInstance().e("移除黑名单i=" + i + "---s=" + s);
                            }
                        });
                    } else {
                        //已经不是黑名单,不需再移除
                    }
                }
            }
        });

        mLinearReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportCompany();
            }
        });

        mTextDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success it also finishes the chat screen, through ChatActivity's static
                // context when that is non-null, so the user is not returned to a conversation
                // that has been deleted; on failure both screens stay open.
                if (JMessageClient.deleteSingleConversation(userName, appKey)) {
                    if (ChatActivity.context != null) {
                        ChatActivity.context.finish();
                    }
                    finish();
                } else {
                    Toast.makeText(ChatSettingActivity.this, "删除失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 举报公司
     */
    private void reportCompany() {
        // Shows a bottom dialog built from the report layout; getLayout receives the inflated view
        // and the dialog so the views inside can be wired up.
        MyShowDialog.getVariableDialogFromBottom(this, R.layout.dialog_report_layout, 1, new MyShowDialog.BottomDialogInterface() {
            @Override
            public void getLayout(View view, final Dialog dialog) {
                TextView cancel = (TextView) view.findViewById(R.id.dialog_report_text_cancel);
                ListView listView = (ListView) view.findViewById(R.id.dialog_report_list_show);

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // The list shows mReport with one text item per entry.
                DialogReportAdapter dialogReportAdapter = new DialogReportAdapter(ChatSettingActivity.this, mReport, R.layout.item_text_layout);
                listView.setAdapter(dialogReportAdapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Choosing an entry only dismisses the dialog.
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Entry point that puts both extras this activity reads in initView.
     */
    public static void actionStart(Context context, String userName, String appKey) {
        Intent intent = new Intent(context, ChatSettingActivity.class);
        intent.putExtra("userName", userName);
        intent.putExtra("appKey", appKey);
        context.startActivity(intent);
    }
}
