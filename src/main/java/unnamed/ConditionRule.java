/*
 * Pairs a ConditionTracker with a rule type. In matches, the type picks which requirement of a
 * RuleContext's conditions applies; in matchesValue, it picks how a reported value is tested.
 * Types 0 and 1, and any type outside 0 to 3, read a Boolean and match when it is false.
 */
package unnamed;

import android.os.Build;

public final class ConditionRule extends RuleMatcherBase {
	public final int ruleType;

	public ConditionRule(ConditionTracker matcher, int ruleType) {
		super(matcher);
		this.ruleType = ruleType;
	}

	@Override
	public final boolean matches(RuleContext ruleContext) {
		switch (this.ruleType) {
			case 0:
				return ruleContext.conditions.primaryRequired;
			case 1:
				return ruleContext.conditions.secondaryRequired;
			case 2:
				return ruleContext.conditions.requiredType == 2;
			case 3:
				// Type 3 also accepts requiredType 6, but only on API level 30 or higher.
				if (ruleContext.conditions.requiredType == 3) {
					return true;
				}

				return Build.VERSION.SDK_INT >= 30 && ruleContext.conditions.requiredType == 6;
			default:
				return ruleContext.conditions.tertiaryRequired;
		}
	}

	@Override
	public final boolean matchesValue(Object value) {
		switch (this.ruleType) {
			case 0:
				return !((Boolean)value);
			case 1:
				return !((Boolean)value);
			case 2:
				RuleState state = (RuleState)value;
				if (Build.VERSION.SDK_INT >= 26) {
					return !state.connected || !state.validated;
				} else {
					return !state.connected;
				}
			case 3:
				RuleState state1 = (RuleState)value;
				return !state1.connected || state1.restricted;
			default:
				return !((Boolean)value);
		}
	}
}
