/*
 * Frame layout for the game-over screen. The owner must call inflateContent, because the
 * constructors leave it empty. inflateContent replaces any children with the inflated layout and
 * fills it with the trades from the database's getLastThreeTrades, a random quote and a start
 * button. On screens wider than a set maximum it then narrows the content. A tap on the start
 * button runs the callback given to setOnNewGameTapped.
 */
package forex.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LastTradesAdapter;
import app.database.AppDatabase;
import app.res.ArrayRes;
import app.res.DimenRes;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.callbacks.ResultCallback;

import com.cyvovia.game.models.TradeInfo;

import java.util.List;
import java.util.Random;

public class GameOverView extends FrameLayout implements View.OnClickListener {
    /**
     * Callback run on a start-button tap; while it is null, taps do nothing.
     */
    private ResultCallback<Void> newGameListener;

    public GameOverView(@NonNull Context context) {
        super(context);
    }

    public GameOverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameOverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void populateTrades(View v) {
        // A new AppDatabase object is constructed on each inflateContent call.
        final AppDatabase db = new AppDatabase(getContext());
        final List<TradeInfo> lastThreeTrades = db.getLastThreeTrades();
        final int defaultHeight = getResources().getDimensionPixelSize(DimenRes.view_game_over_content_default_height);
        final int tradeViewHeight = getResources().getDimensionPixelOffset(DimenRes.view_last_trade_height);
        final int wrapperPadding = getResources().getDimensionPixelSize(DimenRes.view_last_trade_padding_vertical);
        // The list is sized to hold every returned row plus padding, so it shows all rows at once.
        // E.g. three trades of 60 px with 16 px padding give 196 px, and the wrapper grows by the
        // same amount. With no trades only the padding remains.
        final int tradeListHeight = lastThreeTrades.size() * tradeViewHeight + wrapperPadding;

        View wrapper = v.findViewById(ViewIds.view_game_over_content_wrapper);
        wrapper.getLayoutParams().height = defaultHeight + tradeListHeight;
        RecyclerView tradesList = v.findViewById(ViewIds.game_over_last_trades_content);
        ViewGroup.LayoutParams recyclerParams = tradesList.getLayoutParams();
        recyclerParams.height = tradeListHeight;

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        tradesList.setLayoutManager(llm);

        LastTradesAdapter adapter = new LastTradesAdapter(getContext(), lastThreeTrades);
        tradesList.setAdapter(adapter);
    }

    private void adjustWidthForScreen() {
        final int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        final int desiredContentWidth = getContext().getResources().getDimensionPixelSize(DimenRes.view_game_over_max_width);
        // Only screens wider than the maximum are changed. E.g. a 1080 px screen with a 600 px
        // maximum sets both the wrapper and the button to 600 px, while narrower screens keep the
        // layout's own widths.
        if (screenWidth > desiredContentWidth) {
            View contentWrapper = findViewById(ViewIds.view_game_over_content_wrapper);
            setViewWidth(contentWrapper, desiredContentWidth);
            View startGameButton = findViewById(ViewIds.view_game_over_start_game);
            setViewWidth(startGameButton, desiredContentWidth);

            // applyLargeLayout may then replace the wrapper width with a wider padded width.
            applyLargeLayout(desiredContentWidth);
        }
    }

    private void setViewWidth(View v, int width) {
        v.getLayoutParams().width = width;
        v.requestLayout();
    }

    public void inflateContent() {
        // Clearing first lets inflateContent run more than once without stacking copies of the
        // layout.
        removeAllViews();
        // With a null parent, the root's XML layout params are not applied, and addView gives it
        // this FrameLayout's default params instead.
        View v = inflate(getContext(), LayoutIds.view_game_over, null);
        // The root is also a click target, so it consumes taps anywhere on the panel. onClick acts
        // only on the start button's id, so these taps do nothing else.
        v.setOnClickListener(this);
        addView(v);

        populateTrades(v);
        fillQuote(v);
        bindStartButton(v);

        // Runs after addView because it finds the wrapper and the button through this view's
        // findViewById.
        adjustWidthForScreen();
    }

    private void bindStartButton(View v) {
        View startButton = v.findViewById(ViewIds.view_game_over_start_game);
        startButton.setOnClickListener(this);
    }

    private void fillQuote(View v) {
        TextView quoteView = v.findViewById(ViewIds.game_over_quote);
        TextView quoteAuthorView = v.findViewById(ViewIds.game_over_quote_author);

        String displayText;
        String displayAuthor = "";

        final String[] quoteArray = getResources().getStringArray(ArrayRes.splash_screen_quotes);
        Random rand = new Random(System.currentTimeMillis());

        // Picks a quote at random from the array; an empty array would make nextInt throw.
        String fullQuote = quoteArray[rand.nextInt(quoteArray.length)];

        if (fullQuote.contains("©")) {
            String[] quoteAndAuthor = fullQuote.split("©");
            displayText = quoteAndAuthor[0].trim();
            displayAuthor = quoteAndAuthor[1].trim();
        }
        else {
            displayText = fullQuote;
        }
        quoteView.setText(displayText);
        // With no author part the author view is set to GONE, so it takes no space.
        if (displayAuthor.length() > 0) {
            quoteAuthorView.setText(displayAuthor);
            quoteAuthorView.setVisibility(VISIBLE);
        }
        else {
            quoteAuthorView.setVisibility(GONE);
        }

    }

    private void applyLargeLayout(int contentWidth) {
        // These extra large-screen changes apply only when the application's package name is
        // forex.game.
        if (isMainApp()) {
            View popup = findViewById(ViewIds.view_game_over_popup);
            // When the popup image exists, the wrapper gets the padded maximum width, which
            // replaces the width set in adjustWidthForScreen.
            if (popup != null) {
                ImageView popupView = (ImageView) popup;
                popupView.setImageResource(DrawableIds.game_over_large_popup);

                final int wrapperWidthWithPadding = getContext().getResources().getDimensionPixelSize(DimenRes.view_game_over_max_width_with_padding);
                View contentWrapper = findViewById(ViewIds.view_game_over_content_wrapper);
                setViewWidth(contentWrapper, wrapperWidthWithPadding);
            }

            View popupContent = findViewById(ViewIds.view_game_over_content);
            if (popupContent != null) {
                final int additionalPadding = getContext().getResources().getDimensionPixelSize(DimenRes.view_game_over_additional_padding);
                // Adds horizontal padding only; top and bottom padding become 0.
                popupContent.setPadding(additionalPadding, 0, additionalPadding, 0);
            }
        }

    }

    public boolean isMainApp() {
        return "forex.game".equals(getContext().getApplicationContext().getPackageName());
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the start button's id is handled; clicks on the root match no case.
        switch (v.getId()) {
            case ViewIds.view_game_over_start_game:
                if (newGameListener != null) newGameListener.apply(null);
                break;
        }
    }

    public void setOnNewGameTapped(ResultCallback<Void> newGameListener) {
        this.newGameListener = newGameListener;
    }
}
