package com.dorronex.sweetlover.activity2;

import android.content.Intent;
import android.view.View;

import com.dorronex.sweetlover.R;

/**
 * First page for a user without an account: leads to registering by mobile (ActivateMobileActivity,
 * from 0) or to LoginActivity, and closes as the splash does, so that once logged in no way back
 * leads here (the two screens lead to each other by their title buttons).
 */
public class RegisterAndLoginActivity extends BaseActivity {

	@Override
	protected void initView() {
		setContentView(R.layout.activity_register_and_login);

		findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RegisterAndLoginActivity.this, ActivateMobileActivity.class);
				intent.putExtra("from", 0);
				startActivity(intent);
				finish();
			}
		});

		findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(RegisterAndLoginActivity.this, LoginActivity.class)
						.putExtra("firstTime", 1));
				finish();
			}
		});
	}

	@Override
	public void refreshActivity() {
	}
}
