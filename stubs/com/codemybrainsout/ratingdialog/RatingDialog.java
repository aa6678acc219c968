// Stand-in (stubs/) for the rating-dialog library, which Maven Central does not serve: a framework
// Dialog with a five-star RatingBar. A rating at or over the builder's threshold opens the store
// link; below it the dialog asks for feedback and hands the text to the builder's listener.
package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * The library records, after a store visit or a submitted form, that the dialog should not show
 * again; this stub keeps no such record and shows every time.
 */
public class RatingDialog extends Dialog {
    private final Builder builder;

    private RatingDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int colour = context.getColor(builder.ratingBarColor);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(context);
        question.setText("How would you rate this app?");
        RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(colour));
        EditText feedback = new EditText(context);
        feedback.setHint("What could be better?");
        Button send = new Button(context);
        send.setText("Send");
        send.setTextColor(Color.WHITE);
        send.setBackgroundColor(colour);
        feedback.setVisibility(View.GONE);
        send.setVisibility(View.GONE);
        layout.addView(question);
        layout.addView(ratingBar);
        layout.addView(feedback);
        layout.addView(send);
        setContentView(layout);

        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                builder.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
                dismiss();
            } else {
                feedback.setVisibility(View.VISIBLE);
                send.setVisibility(View.VISIBLE);
            }
        });
        // Unlike the library, which trims the feedback, rejects it when empty and checks for a
        // listener, this stub passes the raw text, even when empty, to formListener, which must be
        // set.
        send.setOnClickListener(v -> {
            builder.formListener.onFormSubmitted(feedback.getText().toString());
            dismiss();
        });
    }

    public static class Builder {
        private final Context context;
        private float threshold;
        private int ratingBarColor;
        private String playstoreUrl;
        private RatingDialogFormListener formListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** Ratings at or over this threshold open the store link. */
        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        /** Colour resource of the stars and the send button. */
        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder playstoreUrl(String playstoreUrl) {
            this.playstoreUrl = playstoreUrl;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(context, this);
        }

        /** Takes the feedback of a rating under the threshold. */
        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }
    }
}
