/*
 * Receives each screen-on-time state for the card and writes the total as separate hours, minutes
 * and seconds texts. It also stores the state on the provider, where updateViews reads it.
 */
package app.charging;

import app.charging.OnScreenCardViewProviderViewModel.UiState;
import binding.CardViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UiStateObserver extends Lambda implements Function1 {
    public final ScreenOnTimeCardViewProvider provider;

    public UiStateObserver(ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider) {
        super(1);
        this.provider = screenOnTimeCardViewProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        UiState uiState = (UiState) obj;
        ScreenOnTimeCardViewProvider screenOnTimeCardViewProvider = this.provider;
        CardViewBinding cardViewBinding = screenOnTimeCardViewProvider.binding;
        // Before initialize inflates the card, values are dropped, and uiState is not updated
        // either.
        if (cardViewBinding != null) {
            screenOnTimeCardViewProvider.uiState = uiState;
            // The total is divided by 1000 and then split by whole division. For example, 3725000
            // becomes 3725, giving 1 hour with 125 left, which gives 2 minutes, and 3725 % 60
            // gives 5 seconds.
            long totalSeconds = uiState.getTotalScreenOnTime() / 1000;
            long secondsPerHour = 3600;
            // Hours are not capped at 24, so totals longer than a day show as a larger hour count.
            int hours = (int) (totalSeconds / secondsPerHour);
            long remainder = totalSeconds % secondsPerHour;
            long secondsPerMinute = 60;
            int minutes = (int) (remainder / secondsPerMinute);
            int seconds = (int) (totalSeconds % secondsPerMinute);
            cardViewBinding.hoursText.setText(String.valueOf(hours));
            cardViewBinding.minutesText.setText(String.valueOf(minutes));
            cardViewBinding.secondsText.setText(String.valueOf(seconds));
        }
        return Unit.INSTANCE;
    }
}
