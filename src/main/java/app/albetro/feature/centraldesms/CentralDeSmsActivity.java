package app.albetro.feature.centraldesms;

import B7.n_2;

import C0.Y_2;
import C0.d_2;
import C0.e0_2;
import C0.i0_2;
import C0.l0_2;
import C0.l_2;
import C0.p_2;

import D7.D0_2;
import D7.G_2;

import K0.e_2;
import K0.f_2;

import K5.B0_2;

import O0.q_2;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.compose.foundation.layout.c_2;
import androidx.lifecycle.T_2;

import f7.Unit;

import g0.W_2;
import g0.k_2;
import g0.p0_2;

import app.albetro.callbacks.SectionCardContent;
import app.albetro.promo.SimCard;
import app.albetro.promo.SimCardsKt;
import app.albetro.telefonia.PhoneCapabilities;
import androidx.activity.result.ActivityResultCallback;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.sms.CentralDeSmsSectionLambda;
import app.sms.CallLogReader;
import app.sms.DiagnosticListContent;
import app.sms.DiagnosticLog;
import app.sms.Estado;
import app.sms.Permissions;
import app.sms.SmsAnalysis;
import app.sms.SmsSender;
import app.sms.SmsBurstCoroutine;

import j.a_2;

import app.albetro.telefonia.SmsInboxQueue;
import app.albetro.telefonia.SmsOutbox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import q2.w_2;

import y0.x2_2;

public final class CentralDeSmsActivity extends w_2 {
	public static final int stableVersion;
	public D0_2 spinner;
	/**
	 * Counts onResume calls, starting at 0. Screen keys its cached status reads on this value.
	 */
	public final i0_2 resumeCount = d_2.O(0);
	public final l0_2 flag = d_2.P(Boolean.FALSE, Y_2.e0);
	public List pendingPermissions = EmptyList.INSTANCE;
	public final i.g_2 permissionLauncher = n(new a_2(3), (ActivityResultCallback<Object>) granted -> requestNextPermission());

	static {
		stableVersion = 0;
	}

	/**
	 * The earlier burst held in spinner is handled before the field is replaced, so spinner always
	 * refers to the newest burst.
	 */
	public static final void startBurst(CentralDeSmsActivity activity, int subscriptionId, String number, String message, int total, long intervalMillis) {
		D0_2 job = activity.spinner;
		if (job != null) {
			job.c(null);
		}
		DiagnosticLog log = DiagnosticLog.INSTANCE;
		String timestamp = log.timestampNow();
		// The batch label is built from one timestamp and passed to the coroutine. This lets log
		// lines from one burst be grouped.
		String batch = n_2.b0(' ', timestamp, timestamp);
		// The log entry is built from the count, the interval and the batch label. For example,
		// total 10 and 500 give "início 10 mensagens, intervalo 500" followed by "ms, lote " and
		// the label.
		log.appendEntry(activity, "RAJADA",
				new StringBuilder("in\u00edcio ").append(total).append(" mensagens, intervalo ").append(intervalMillis)
				.append("ms, lote ").append(batch).toString());
		activity.spinner = G_2.w(T_2.g(activity), null, null,
				new SmsBurstCoroutine(total, activity, subscriptionId, number, message, batch, intervalMillis, null), 3);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("boom.central-de-sms", 0);
		// Marks the central as opened in its own preferences file. The write happens only while
		// "aberta" is still false, so later opens skip it.
		if (!sharedPreferences.getBoolean("aberta", false)) {
			sharedPreferences.edit().putBoolean("aberta", true).apply();
		}
		DiagnosticLog.INSTANCE.loadEntries(this);
		CentralDeSmsSectionLambda content = new CentralDeSmsSectionLambda(this, 2);
		androidx.activity.compose.ComponentActivityKt.setContent(this, null, new e_2(content, true, 2040355711));
	}

	@Override
	public final void onResume() {
		super.onResume();
		DiagnosticLog.INSTANCE.loadEntries(this);
		// Both the outbox and the inbox queue are triggered with reason "tela" on every resume,
		// not only on the first one.
		SmsOutbox.INSTANCE.startChipService(this, "tela");
		SmsInboxQueue inboxQueue = SmsInboxQueue.INSTANCE;
		inboxQueue.trigger(this, "tela");
		Context applicationContext = getApplicationContext();
		B0_2.c(false, "capacidades-tela", () -> PhoneCapabilities.INSTANCE.sendCapabilities(applicationContext, "tela", false, true), 23);
		i0_2 resumes = this.resumeCount;
		// Bumping the counter makes Screen re-read permissions, SIM chips, the SMS role, the
		// battery setting, the default SMS package and the alarm grant. Without it, they keep
		// their values from the first composition and go stale after the user changes a setting
		// elsewhere.
		resumes.e(resumes.d() + 1);
	}

	public final void Section(String title, e_2 content, p_2 composer, int changed) {
		composer.Y(-701548256);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.g(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((((changed & 0x30) == 0 ? dirty | (composer.i(content) ? 32 : 16) : dirty) & 0x13) == 18 && composer.D()) {
			composer.Q();
		} else {
			x2_2.c(c_2.e(O0.n_2.Y, 1.0F), null, null, null, null,
					f_2.b(1071830766, new SectionCardContent(title, 3, content), composer), composer, 196614);
		}
		C0.u0 scope = composer.v();
		if (scope != null) {
			scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
				Section(title, content, (p_2) c, changed | 1);
				return Unit.INSTANCE;
			};
		}
	}

	public final void Screen(int changed, p_2 composer) {
		composer.Y(757129549);
		if ((((changed & 6) == 0 ? (composer.i(this) ? 4 : 2) | changed : changed) & 3) == 2 && composer.D()) {
			composer.Q();
		} else {
			int resumes = resumeCount.d();
			e0_2 entries = d_2.y(DiagnosticLog.INSTANCE.getEntriesFlow(), composer);
			composer.W(-511934113);
			// Each status block below is recomputed only when resumes has changed or no value is
			// stored yet.
			boolean permissionsStale = composer.e(resumes);
			Object permissionsValue = composer.M();
			Y_2 empty = l_2.a;
			if (permissionsStale || permissionsValue == empty) {
				permissionsValue = Permissions.INSTANCE.permissionStates(this);
				composer.g0(permissionsValue);
			}
			List permissions = (List) permissionsValue;
			composer.q(false);
			composer.W(-511932167);
			boolean chipsStale = composer.e(resumes);
			Object chipsValue = composer.M();
			if (chipsStale || chipsValue == empty) {
				chipsValue = SimCardsKt.readSimCards(this);
				composer.g0(chipsValue);
			}
			List chips = (List) chipsValue;
			composer.q(false);
			composer.W(-511930297);
			boolean roleStale = composer.e(resumes);
			Object roleValue = composer.M();
			if (roleStale || roleValue == empty) {
				roleValue = CallLogReader.INSTANCE.loadRecentCalls(this);
				composer.g0(roleValue);
			}
			Object roleResult = roleValue;
			composer.q(false);
			composer.W(-511928069);
			boolean batteryStale = composer.e(resumes);
			Object batteryValue = composer.M();
			if (batteryStale || batteryValue == empty) {
				PowerManager powerManager = getSystemService(PowerManager.class);
				// A missing PowerManager counts as not ignoring battery optimizations.
				batteryValue = powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
				composer.g0(batteryValue);
			}
			boolean ignoringBatteryOptimizations = (Boolean) batteryValue;
			composer.q(false);
			composer.W(-511926062);
			boolean defaultSmsStale = composer.e(resumes);
			Object defaultSmsValue = composer.M();
			if (defaultSmsStale || defaultSmsValue == empty) {
				defaultSmsValue = Permissions.INSTANCE.defaultSmsPackage(this);
				composer.g0(defaultSmsValue);
			}
			String defaultSmsPackage = (String) defaultSmsValue;
			composer.q(false);
			composer.W(-511923064);
			boolean alarmsStale = composer.e(resumes);
			Object alarmsValue = composer.M();
			if (alarmsStale || alarmsValue == empty) {
				boolean canScheduleExact;
				// Below API 31 exact alarms are treated as allowed. From API 31, a missing
				// AlarmManager counts as not allowed.
				if (Build.VERSION.SDK_INT >= 31) {
					AlarmManager alarmManager = getSystemService(AlarmManager.class);
					if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
						canScheduleExact = false;
					} else {
						canScheduleExact = true;
					}
				} else {
					canScheduleExact = true;
				}
				alarmsValue = canScheduleExact;
				composer.g0(alarmsValue);
			}
			boolean canScheduleExactAlarms = (Boolean) alarmsValue;
			composer.q(false);
			composer.W(-511916578);
			Object selectedValue = composer.M();
			Y_2 policy = Y_2.e0;
			// The selected chip starts as null and is not keyed on resumes, so the user's choice
			// survives resumes.
			if (selectedValue == empty) {
				selectedValue = d_2.P(null, policy);
				composer.g0(selectedValue);
			}
			e0_2 selectedChip = (e0_2) selectedValue;
			composer.q(false);
			Integer selected = (Integer) selectedChip.getValue();
			// Keep the chosen chip while it is still present, otherwise fall back to the first chip.
			Integer stillPresent = null;
			if (selected != null) {
				int selectedId = selected.intValue();
				for (Object chip : chips) {
					if (((SimCard) chip).getSubscriptionId() == selectedId) {
						stillPresent = selected;
						break;
					}
				}
			}
			int subscriptionId;
			if (stillPresent != null) {
				subscriptionId = stillPresent;
			} else {
				SimCard first = (SimCard) CollectionsKt.firstOrNull(chips);
				if (first != null) {
					subscriptionId = first.getSubscriptionId();
				} else {
					// With no SIM chips, subscriptionId is -1, and the sections receive that
					// value.
					subscriptionId = -1;
				}
			}
			composer.W(-511910954);
			Object destinationValue = composer.M();
			if (destinationValue == empty) {
				destinationValue = d_2.P("", policy);
				composer.g0(destinationValue);
			}
			e0_2 destination = (e0_2) destinationValue;
			Object messageValue = A6.e_2.e(-511909206, composer, false);
			if (messageValue == empty) {
				messageValue = d_2.P("Teste da Central de SMS nimbo: a\u00e7\u00e3o, pre\u00e7o e aten\u00e7\u00e3o.", policy);
				composer.g0(messageValue);
			}
			e0_2 message = (e0_2) messageValue;
			composer.q(false);
			String messageText = (String) message.getValue();
			composer.W(-511905851);
			// Analysis is redone only when the message text changes, not on every recomposition.
			boolean messageChanged = composer.g(messageText);
			Object analysisValue = composer.M();
			if (messageChanged || analysisValue == empty) {
				AtomicInteger counter = SmsSender.INSTANCE.getRequestCodes();
				analysisValue = SmsSender.INSTANCE.measureText((String) message.getValue());
				composer.g0(analysisValue);
			}
			SmsAnalysis analysis = (SmsAnalysis) analysisValue;
			composer.q(false);
			boolean missingPermission = false;
			// Missing permissions are checked only from API 33. Below that, missingPermission
			// stays false.
			if (Build.VERSION.SDK_INT >= 33) {
				for (Object item : permissions) {
					Estado state = (Estado) item;
					if (Permissions.INSTANCE.getRequiredPermissions().contains(state.getNome()) && !state.getConcedida()) {
						missingPermission = true;
						break;
					}
				}
			}
			q_2 modifier = O0.a_2.b(O0.n_2.Y, new W_2(3, 5));
			float padding = 16;
			p0_2 contentPadding = new p0_2(padding, padding, padding, padding);
			k_2 spacing = g0.n_2.h(12);
			composer.W(-511883681);
			// Every value handed to CentralDeSmsSectionLambda, except the state holders it reads
			// directly, must be listed here too. Otherwise the sections keep showing a stale
			// value.
			boolean inputsChanged = composer.i(this) | composer.i(permissions) | composer.g(defaultSmsPackage) | composer.h(missingPermission)
					| composer.i(chips) | composer.e(subscriptionId) | composer.e(resumes) | composer.g(analysis)
					| composer.h(canScheduleExactAlarms) | composer.i(roleResult) | composer.h(ignoringBatteryOptimizations);
			boolean anyChanged = inputsChanged | composer.g(entries);
			Object sectionsValue = composer.M();
			if (anyChanged || sectionsValue == empty) {
				DiagnosticListContent sections = new DiagnosticListContent(this, permissions, defaultSmsPackage, missingPermission,
						chips, subscriptionId, selectedChip, resumes, analysis, destination, message, canScheduleExactAlarms, roleResult,
						ignoringBatteryOptimizations, entries);
				composer.g0(sections);
				sectionsValue = sections;
			}
			kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) sectionsValue;
			composer.q(false);
			G.o_2.a(modifier, null, contentPadding, false, spacing, null, null, false, content, composer, 24960, 234);
		}
		C0.u0 scope = composer.v();
		if (scope != null) {
			scope.d = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, i) -> {
				Screen(changed | 1, (p_2) c);
				return Unit.INSTANCE;
			};
		}
	}

	/**
	 * Any Throwable from startActivity is caught and never rethrown. It is logged under "TELA" as
	 * "<label> não abriu: <exception class>: <message>".
	 */
	public final void startActivitySafely(Intent intent, String label) {
		Object outcome;
		try {
			startActivity(intent);
			outcome = Unit.INSTANCE;
		} catch (Throwable e) {
			outcome = kotlin.ResultKt.createFailure(e);
		}
		Throwable failure = outcome instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) outcome).exception : null;
		if (failure != null) {
			DiagnosticLog.INSTANCE.appendEntry(this, "TELA",
					android.gov.nist.javax.sip.address.a_2.o(label, " n\u00e3o abriu: ", failure.getClass().getSimpleName(),
					": ", failure.getMessage()));
		}
	}

	/**
	 * Requests one permission per call, the first one still missing. Example: pending [A, B, C]
	 * with A granted and B missing leaves [B, C] and requests B. C stays even if granted and is
	 * checked again on the next call. When nothing is missing, the list empties and no request is
	 * made.
	 */
	public final void requestNextPermission() {
		Iterable pending = pendingPermissions;
		ArrayList remaining = new ArrayList<>();
		// Drop the already granted permissions up to the first missing one; keep everything after it.
		int found = 0;
		for (Object permission : pending) {
			if (found != 0) {
				remaining.add(permission);
				continue;
			}
			if (!Permissions.INSTANCE.isGranted(this, (String) permission)) {
				remaining.add(permission);
				found = 1;
			}
		}
		pendingPermissions = remaining;
		String next = (String) CollectionsKt.firstOrNull(remaining);
		if (next != null) {
			permissionLauncher.c(next);
		}
	}
}
