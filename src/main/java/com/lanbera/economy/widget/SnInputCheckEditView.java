/*
 * Builds one form field from three children stacked in a FrameLayout: an editable or read-only
 * text view, a small right-aligned required label, and a 1dp bottom line. Validation goes through
 * a caller-supplied CheckInputRule. It runs when the field loses focus and when checkForm is
 * called. Both paths feed setUiCheck, which on error shows the label and paints the line in the
 * selected color, and otherwise hides the label and restores the normal color.
 */
package com.lanbera.economy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lanbera.economy.R;

// 输入框集合，数据提交前检查
public class SnInputCheckEditView extends FrameLayout implements View.OnFocusChangeListener {

	/**
	 * 检查输入是否有效的接口
	 */
	public interface CheckInputRule {
		/**
		 * 检查输入是否有效
		 * 
		 * @param content 需要验证的内容
		 * @return true有效的提交，false错误的输入
		 */
		boolean check(String content);
	}

	private int mLineSelColor = 0xffff4646;	//底部线条默认选中颜色
	private int mLineNorColor = 0xfff2f2f2;	//底部线条默认未选中颜色
	private String mHintText;				//提示语
	private CheckInputRule mCheckInputRule;	//规则
	private int mMaxLength;					//最大输入长度
	private int mInputType;					//输入类型
	private boolean mInputAble;				//是否可输入
	private View mLineView;					//底部线
	private int mContentEditTextAppearance;
	private TextView mContentEditText;
	private TextView mRightTextView;

	public SnInputCheckEditView(Context context) {
		this(context, null);
	}

	public SnInputCheckEditView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * All styled attributes are read before init because the child builders use these fields;
	 * colors fall back to the field initializers, max length to Integer.MAX_VALUE and input type
	 * to 0, plain text.
	 */
	public SnInputCheckEditView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray taa = context.obtainStyledAttributes(attrs, R.styleable.SnInputCheckEditView);
		mContentEditTextAppearance = taa.getResourceId(R.styleable.SnInputCheckEditView_sicTextAppearance, R.style.SnInputContentEditStyle);
		mHintText = taa.getString(R.styleable.SnInputCheckEditView_sicHint);
		mMaxLength = taa.getInteger(R.styleable.SnInputCheckEditView_sicMaxLength, Integer.MAX_VALUE);
		mInputAble = taa.getBoolean(R.styleable.SnInputCheckEditView_sicInputAble, true);
		mLineSelColor = taa.getColor(R.styleable.SnInputCheckEditView_sicLineSelColor, mLineSelColor);
		mLineNorColor = taa.getColor(R.styleable.SnInputCheckEditView_sicLineNorColor, mLineNorColor);
		mInputType = taa.getInt(R.styleable.SnInputCheckEditView_sicInputType, 0);

		// A missing sicHint falls back to a default prompt, so the SpannableString built for the
		// hint never gets null.
		if (mHintText == null)
			mHintText = "请输入内容";
		taa.recycle();
		init();
	}

	/**
	 * Order matters: the text view is added after the label so it draws above it, the line is
	 * added last so it draws over the bottom edge, and setUiCheck runs only once both the label
	 * and the line exist, since it touches both.
	 */
	private void init() {
		createRightTextView();
		createContentEditText();
		createLineView();
		setUiCheck(false);
	}

	/**
	 * Validates only when focus leaves the field and a rule is set; gaining focus, or having no
	 * rule, leaves the current error state unchanged.
	 */
	@Override
	public void onFocusChange(View paramView, boolean hasFocus) {
		//失去焦点时，检测输入内容
		if (!hasFocus && mCheckInputRule != null) {
			String content = mContentEditText.getText().toString();
			setUiCheck(!mCheckInputRule.check(content));
		}
	}

	/**
	 * 检查填入的表单
	 */
	public boolean checkForm() {
		// Returns true when the field is in error: a rule that rejects empty text makes check
		// return false, so the label shows, the line turns to the selected color and true comes
		// back. With no rule nothing is checked or changed and false is returned.
		if (mCheckInputRule != null) {
			String content = mContentEditText.getText().toString();
			boolean isEnable = mCheckInputRule.check(content);
			setUiCheck(!isEnable);
			return !isEnable;
		} else {
			return false;
		}
	}

	/**
	 * 设置View的检测UI效果
	 * 
	 * @param isError 是否显示警告效果
	 */
	public void setUiCheck(boolean isError) {
		if (isError) {
			mRightTextView.setVisibility(VISIBLE);
			mLineView.setBackgroundColor(mLineSelColor);
		} else {
			mRightTextView.setVisibility(INVISIBLE);
			mLineView.setBackgroundColor(mLineNorColor);
		}
	}

	/**
	 * The label takes the selected color once, at creation, so it matches the error line; its 12dp
	 * right margin falls inside the 40dp right padding of the text view.
	 */
	private void createRightTextView() {
		mRightTextView = new TextView(getContext());
		mRightTextView.setText("必填");
		mRightTextView.setTextColor(mLineSelColor);
		mRightTextView.setTextSize(10);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.RIGHT|Gravity.CENTER_VERTICAL;
		lp.rightMargin = SizeUtils.dp2px(12);
		addView(mRightTextView, lp);
	}

	private void createLineView() {
		mLineView = new View(getContext());
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtils.dp2px(1));
		lp.gravity = Gravity.BOTTOM;
		mLineView.setLayoutParams(lp);
		mLineView.setBackgroundColor(mLineNorColor);
		addView(mLineView);
	}

	/**
	 * mInputAble picks an EditText or a read-only TextView; both get the same hint, filter,
	 * padding and focus listener below.
	 */
	private void createContentEditText() {
		if (mInputAble)
			mContentEditText = new EditText(getContext());
		else
			mContentEditText = new TextView(getContext());

		SpannableString sp = new SpannableString(mHintText);
		// The hint is set to 10dp through a span, so its size does not follow the text appearance
		// applied later.
		sp.setSpan(new AbsoluteSizeSpan(10, true), 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		mContentEditText.setHint(sp);
		// With the default max length of Integer.MAX_VALUE this filter never cuts input.
		mContentEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(mMaxLength) });
		mContentEditText.setBackground(null);
		mContentEditText.setGravity(Gravity.CENTER_VERTICAL);
		// The 40dp right padding leaves room for the required label, so text does not run under
		// it.
		mContentEditText.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(40), 0);
		mContentEditText.setOnFocusChangeListener(this);
		// This call must come after mContentEditText is assigned, since setInputType writes to
		// that view.
		setInputType(mInputType);
		if (mContentEditTextAppearance != 0) {
			mContentEditText.setTextAppearance(getContext(), mContentEditTextAppearance);
		}
		addView(mContentEditText);
	}

	/**
	 * Maps the sicInputType codes 0 to 5 to platform input types; for example, 3 gives a numeric
	 * password. Any other value leaves the current input type as it is. The parameter shadows the
	 * field, so mInputType is not updated.
	 */
	public void setInputType(int mInputType) {
		switch (mInputType) {
		case 0:
			mContentEditText.setInputType(InputType.TYPE_CLASS_TEXT);
			break;
		case 1:
			mContentEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
			break;
		case 2:
			mContentEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
			break;
		case 3:
			mContentEditText.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD|InputType.TYPE_CLASS_NUMBER);
			break;
		case 4:
			mContentEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
			break;
		case 5:
			mContentEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS|InputType.TYPE_CLASS_TEXT);
			break;
		}
	}

	/**
	 * 设置规则
	 * 
	 * @param checkRule 规则
	 */
	public void setCheckInputRule(CheckInputRule checkRule) {
		// A rule set here takes effect at the next focus loss or checkForm call; null turns
		// checking off.
		this.mCheckInputRule = checkRule;
	}

	public void setContentText(CharSequence text) {
		mContentEditText.setText(text);
	}

	public String getContentText() {
		return mContentEditText.getText().toString();
	}

	/**
	 * The returned view is an EditText only when sicInputAble was true.
	 */
	public TextView getContentEditText() {
		return mContentEditText;
	}

	public TextView getRightTextView() {
		return mRightTextView;
	}

	public View getLineView() {
		return mLineView;
	}

}
