/*
 * Stand-in for the account and payment platform that the plugin reaches: no server or billing
 * service is called. It signs accounts in and out, takes orders and records what it was told, so
 * that the example and the tests can read it. Its billing answers unpaid unless a test's own call
 * to setPaid says otherwise; switching account or logging out in its user centre happens only when
 * a test or the example calls switchAccount or logoutInUserCenter.
 */
package com.taltevel.platform;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Platform {

	/** Told of what the player does in the platform's own user centre. */
	public interface AccountListener {
		void onSwitchAccount(Account account);
		void onLogout();
	}

	public static final class Account {
		public final String userId;
		public final String token;
		public final String type;

		Account(String userId, String token, String type) {
			this.userId = userId;
			this.token = token;
			this.type = type;
		}
	}

	public static final class Order {
		public final String id;
		public final boolean paid;

		Order(String id, boolean paid) {
			this.id = id;
			this.paid = paid;
		}
	}

	private static final Platform INSTANCE = new Platform();

	/** Each call as "name argument", in the order made. */
	public final List<String> records = new ArrayList<>();

	private String gameId;
	private AccountListener accountListener;
	private int accounts;
	private int orders;
	private boolean paid;
	private boolean exitConfirmed = true;

	public static Platform get() {
		return INSTANCE;
	}

	public void start(String gameId, AccountListener listener) {
		this.gameId = gameId;
		accountListener = listener;
		records.add("start " + gameId);
	}

	public Account login(String type) {
		Account account = new Account(gameId + "-" + (++accounts), UUID.randomUUID().toString(), type);
		records.add("login " + type + " " + account.userId);
		return account;
	}

	public void logout() {
		records.add("logout");
	}

	/** The player signs in another account in the user centre. */
	public void switchAccount(String type) {
		accountListener.onSwitchAccount(login(type));
	}

	/** The player logs out in the user centre. */
	public void logoutInUserCenter() {
		logout();
		accountListener.onLogout();
	}

	public void report(String event, String role) {
		records.add(event + " " + role);
	}

	public Order pay(String order) {
		Order placed = new Order(gameId + "-order-" + (++orders), paid);
		records.add("pay " + placed.id + " " + order);
		return placed;
	}

	/** Only a test's own call may make the billing answer paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void open(String page, String params) {
		records.add("open " + page + " " + params);
	}

	public boolean exit() {
		records.add("exit " + exitConfirmed);
		return exitConfirmed;
	}

	/** What the player answers when asked to confirm the exit. */
	public void setExitConfirmed(boolean exitConfirmed) {
		this.exitConfirmed = exitConfirmed;
	}

	public void lifecycle(String event) {
		records.add(event);
	}
}
