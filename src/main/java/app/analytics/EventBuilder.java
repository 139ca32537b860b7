/*
 * Collects one analytics event. The constructor fixes the action, and chained setters fill label,
 * category and value, turning a null argument into the text NULL. Then send hands the builder to a
 * background task.
 */
package app.analytics;

import app.activity.AppGlobals;

public final class EventBuilder {

	public String action;
	public String label;
	public String category;
	public String value;

	public EventBuilder(int actionId) {
		this.action = android.support.v4.media.a_2.createBuilder("action_").append(android.support.v4.media.a_2.eventName(actionId)).toString();
	}

	/**
	 * Each setter returns this so calls chain; a field never set stays null, while a null argument
	 * becomes NULL.
	 */
	public final EventBuilder withLabel(String label) {
		if (label == null) {
			label = "NULL";
		}
		this.label = label;
		return this;
	}

	public final EventBuilder withCategory(String category) {
		if (category == null) {
			category = "NULL";
		}
		this.category = category;
		return this;
	}

	public final EventBuilder withValue(String value) {
		if (value == null) {
			value = "NULL";
		}
		this.value = value;
		return this;
	}

	public final void send() {
		AppGlobals.postBackground(new androidx.core.widget.a_2(this, 12));
	}
}
