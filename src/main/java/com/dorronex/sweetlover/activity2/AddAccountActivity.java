/*
 * Form that adds or edits the owner's account and account name, in a mode chosen by the TYPE
 * intent extra, with TYPE_ADD as the default. Each field has a clear button shown only while that
 * field has focus and text. The submit button is enabled once the account has at least 4
 * characters and the name at least 2. Submitting wraps the trimmed values in a
 * DateProviderApplication and sends an ApplyToUpdateProviderInfo op through CmdCoordinator. On
 * status 0 the new account is written into the owner's current auth and persisted, and the screen
 * closes, while leaving through the title's left button asks for confirmation first.
 */
package com.dorronex.sweetlover.activity2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.operation.ApplyToUpdateProviderInfo;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.DateProviderApplication;
import com.dorronex.sweetlover.biz.intf.constructs.UserAuth;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.view.HalfAlphaClickDetect;
import com.dorronex.sweetlover.view.SelectDialog;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_add_account;

public class AddAccountActivity extends BaseActivity {

	private VT_act_add_account vt = new VT_act_add_account();
	/**
	 * Holds TYPE_ADD or TYPE_EDIT; every check compares against TYPE_ADD, so any other value
	 * behaves as edit.
	 */
	private int type;// 类型(add添加,edit修改)
	public static final String TYPE = "AddAccountActivity.type";
	public static final int TYPE_ADD = 0;
	public static final int TYPE_EDIT = 1;

	@Override
	protected void initView() {
		setContentView(R.layout.act_add_account);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		type = getIntent().getIntExtra(TYPE, TYPE_ADD);
		if (type == TYPE_ADD) {
			vt_title.setTitleMidTextTxt(getResources().getString(
					R.string.add_account_text));
		} else {
			vt_title.setTitleMidTextTxt(getResources().getString(
					R.string.edit_my_account));
		}
		vt.setAddAccountOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				addAccount();
			}
		});

		// Runs on every edit, including setText from acc_clear, so the submit state and clear
		// button track each change.
		vt.account.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				vt.setAddAccountEnable(judgeEnableAddBtn());
				if (s.length() > 0) {
					vt.acc_clear.setVisibility(View.VISIBLE);
				} else {
					vt.acc_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		vt.real_name.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				vt.setAddAccountEnable(judgeEnableAddBtn());
				if (s.length() > 0) {
					vt.pass_clear.setVisibility(View.VISIBLE);
				} else {
					vt.pass_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		// Losing focus hides the clear button even when text remains, so only the focused field
		// shows one.
		vt.real_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && vt.real_name.getText().length() > 0) {
					vt.pass_clear.setVisibility(View.VISIBLE);
				} else {
					vt.pass_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		vt.account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus && vt.account.getText().length() > 0) {
					vt.acc_clear.setVisibility(View.VISIBLE);
				} else {
					vt.acc_clear.setVisibility(View.INVISIBLE);
				}
			}
		});
		// setText("") fires the account watcher, which hides acc_clear again and disables submit.
		vt.acc_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vt.account.setText("");
			}
		});
		vt.pass_clear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vt.real_name.setText("");
			}
		});
	}

	/**
	 * Replaces the left title action so that leaving asks for confirmation through
	 * showExitHintDialog.
	 */
	@Override
	protected void initTitleBar() {
		vt_title.setTitleLeftOnTouchListener(new HalfAlphaClickDetect() {
			@Override
			protected void onClick(View v, MotionEvent event) {
				showExitHintDialog();
			}
		});
	}

	public void addAccount() {
		// Fields are trimmed here, but judgeEnableAddBtn counts raw length, spaces included.
		DateProviderApplication application = new DateProviderApplication();
		application.setpAccount(vt.account.getText().toString().trim());
		application.setpAccountName(vt.real_name.getText().toString().trim());
		ApplyToUpdateProviderInfo providerInfo = new ApplyToUpdateProviderInfo(
				AddAccountActivity.this, application) {
			@Override
			protected void postExecOnUI() throws Exception {
				super.postExecOnUI();
				// The toast text depends on mode for both outcomes; only success touches cached
				// state and closes.
				if (this.result.status == 0) {
					if (type == TYPE_ADD) {
						ToastUtil.showMessage(
								AddAccountActivity.this,
								AddAccountActivity.this.getResources()
										.getString(
												R.string.add_account_success));
					} else {
						ToastUtil.showMessage(
								AddAccountActivity.this,
								AddAccountActivity.this.getResources()
										.getString(
												R.string.edit_account_success));
					}
					// Writes the accepted account into the cached current auth and persists the
					// owner so the change outlives this screen.
					UserAuth userAuth = TmlrFacade.getInstance().getOwner()
							.getCurrentAuth();
					userAuth.setAccount(this.application.getpAccount());
					TmlrFacade.getInstance().getOwner()
							.persistOwnerPreference();
					finish();
				} else {
					// On failure the form stays open with its input intact.
					if (type == TYPE_ADD) {
						ToastUtil
								.showMessage(
										AddAccountActivity.this,
										AddAccountActivity.this
												.getResources()
												.getString(
														R.string.add_account_fail));
					} else {
						ToastUtil
								.showMessage(
										AddAccountActivity.this,
										AddAccountActivity.this
												.getResources()
												.getString(
														R.string.edit_account_fail));
					}
				}
			}
		};

		CmdCoordinator.submit(providerInfo);
	}

	/**
	 * For example, account abcd (4) with name ab (2) enables submit; abc or a one-character name
	 * does not.
	 */
	private boolean judgeEnableAddBtn() {
		return vt.account.getText().toString().length() >= 4
				&& vt.real_name.getText().toString().length() >= 2;
	}

	@Override
	public void refreshActivity() {

	}

	private void showExitHintDialog() {
		SelectDialog dialog = new SelectDialog(this);
		// Starts with the edit wording and swaps in the add wording only for TYPE_ADD.
		String content = getResources().getString(R.string.edit_account_give_up);
		if (type == TYPE_ADD) {
			content = getResources().getString(R.string.add_account_give_up);
		}
		// Only the right callback acts, closing the screen; the left callback is empty.
		dialog.build(
				getResources().getString(R.string.confirm_title),
				content,
				getResources().getString(R.string.account_no),
				getResources().getString(R.string.account_yes),
				new SelectDialog.OnPopSelectDialogClick() {
					@Override
					public void OnRightClicked() {
						finish();
					}

					@Override
					public void OnLeftClicked() {
					}
				});
		dialog.show();
	}
}
