// Stand-in for ExpandableTextView (com.ctetin.expandabletextviewlibrary): a working TextView that
// turns "[text](selfContent)" into a clickable text and "@name" into a clickable mention, and
// shows at most four lines with "展开" (expand), then "收起" (collapse).
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.app.LinkType;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExpandableTextView extends TextView {
    private static final int LIMIT_LINES = 4;
    private static final Pattern SELF = Pattern.compile("\\[([^\\]]*)\\]\\(([^)]*)\\)");
    private static final Pattern MENTION = Pattern.compile("@[\\w\\p{IsHan}-]+");
    private String content = "";
    private boolean expanded;
    private OnLinkClickListener linkClickListener;

    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        expanded = false;
        render();
    }

    public void setLinkClickListener(OnLinkClickListener listener) {
        linkClickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) post(this::render);
    }

    private void render() {
        SpannableStringBuilder text = withLinks();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width > 0) {
            Layout layout = new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > LIMIT_LINES) {
                if (!expanded) {
                    int cut = Math.max(0, layout.getLineEnd(LIMIT_LINES - 1) - 5);
                    while (cut > 0 && text.charAt(cut - 1) == '\n') cut--;
                    text.delete(cut, text.length()).append("…");
                }
                toggle(text, expanded ? " 收起" : " 展开");
            }
        }
        setText(text);
    }

    private void toggle(SpannableStringBuilder text, String label) {
        int start = text.length();
        text.append(label);
        text.setSpan(new LinkSpan(() -> {
            expanded = !expanded;
            render();
        }), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder withLinks() {
        SpannableStringBuilder text = new SpannableStringBuilder();
        Matcher self = SELF.matcher(content);
        int last = 0;
        while (self.find()) {
            text.append(content, last, self.start());
            String shown = self.group(1), selfContent = self.group(2);
            link(text, text.length(), shown, LinkType.SELF, selfContent);
            last = self.end();
        }
        text.append(content.substring(last));
        Matcher mention = MENTION.matcher(text.toString());
        while (mention.find()) {
            if (text.getSpans(mention.start(), mention.end(), LinkSpan.class).length == 0) {
                text.setSpan(linkSpan(LinkType.MENTION_TYPE, mention.group(), ""), mention.start(), mention.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private void link(SpannableStringBuilder text, int start, String shown, LinkType type, String selfContent) {
        text.append(shown);
        text.setSpan(linkSpan(type, shown, selfContent), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private LinkSpan linkSpan(LinkType type, String linkContent, String selfContent) {
        return new LinkSpan(() -> {
            if (linkClickListener != null) linkClickListener.onLinkClickListener(type, linkContent, selfContent);
        });
    }

    private static class LinkSpan extends ClickableSpan {
        private final Runnable action;

        LinkSpan(Runnable action) {
            this.action = action;
        }

        @Override
        public void onClick(View widget) {
            action.run();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
