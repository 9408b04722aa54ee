/*
 * Robolectric tests that call UnityPluginInterface with the string arguments a Unity script would
 * pass and read two outputs. The first is UnityPlayer.messages, where each entry is Game.callback,
 * a space, then the JSON message. The second is Platform.get().records. Each test starts after the
 * launcher activity is set up, with both lists emptied, orders left unpaid and exits confirmed.
 * lastMessage and lastRecord check the newest entry's prefix and return its JSON part, so each
 * assertion looks at the call just made.
 */
package com.taltevel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.taltevel.helper.utils.User;
import com.taltevel.platform.Platform;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginInterfaceTest {

	/**
	 * The same Platform.get() the plugin uses, so its records and the setters in launch act on
	 * what the plugin sees.
	 */
	private final Platform platform = Platform.get();
	private final List<String> records = platform.records;
	private UnityPluginInterface unity;

	@Before
	public void launch() {
		// Launching first lets the activity's lifecycle reach the plugin; the records this leaves
		// are cleared just below.
		Robolectric.buildActivity(OKUnityPlayerActivity.class).setup();
		records.clear();
		UnityPlayer.messages.clear();
		// Each test starts from unpaid orders and confirmed exits, whatever an earlier test set.
		platform.setPaid(false);
		platform.setExitConfirmed(true);
		unity = new UnityPluginInterface();
	}

	/** The data of the last message, which must have gone to Game.callback with the state given. */
	private static JSONObject lastMessage(String callback, String state) throws JSONException {
		String message = UnityPlayer.messages.get(UnityPlayer.messages.size() - 1);
		assertTrue(message, message.startsWith("Game." + callback + " "));
		// The JSON starts after the first space, which follows Game.callback; data is the object
		// sent in the message's data field.
		JSONObject json = new JSONObject(message.substring(message.indexOf(' ') + 1));
		assertEquals(state, json.getString("state"));
		return json.getJSONObject("data");
	}

	private JSONObject lastRecord(String event) throws JSONException {
		String record = records.get(records.size() - 1);
		assertTrue(record, record.startsWith(event + " "));
		// A record is an event name, possibly more words such as the pay order id, then JSON
		// starting at the first brace.
		return new JSONObject(record.substring(record.indexOf('{')));
	}

	@Test
	public void initStartsThePlatformAndLaterReportsUserCentreChanges() throws JSONException {
		unity.TALTEVELInit("Game", "");
		// start must be the first record and carry the game id, here 1001, which also comes back
		// in the init data.
		assertEquals("start 1001", records.get(0));
		assertEquals("1001", lastMessage("onInitFinish", "SUCCESS").getString("gameId"));

		// Events fired later from the platform side must still reach Game, through the listener
		// that init registered.
		platform.switchAccount("WX");
		assertEquals("WX", lastMessage("onSwitchAccountFinish", "SUCCESS").getString("loginType"));
		platform.logoutInUserCenter();
		// A user-centre logout reports the same reason text as an explicit logout.
		assertEquals("Logout success.", lastMessage("onLogoutFinish", "SUCCESS").getString("reason"));
	}

	@Test
	public void initWithoutAGameIdFails() throws JSONException {
		// With the id cleared, init must fail with a reason naming the meta-data key and record
		// nothing, matching the early return in PluginInterface.TALTEVELInit.
		User.gameId = null;
		unity.TALTEVELInit("Game", "");
		assertTrue(lastMessage("onInitFinish", "FAILED").getString("reason").contains("TALTEVEL_GAME_ID"));
		assertTrue(records.isEmpty());
	}

	@Test
	public void loginReturnsTheAccount() throws JSONException {
		unity.TALTEVELInit("Game", "");
		unity.TALTEVELLogin("Game", "{\"loginType\":\"WX\"}");
		JSONObject account = lastMessage("onLoginFinish", "SUCCESS");
		assertEquals("WX", account.getString("loginType"));
		// The login record ends with the user id that came back, which ties the platform's answer
		// to the callback.
		assertEquals("login WX " + account.getString("userId"), records.get(records.size() - 1));
		assertFalse(account.getString("token").isEmpty());
	}

	@Test
	public void loginTypeIsQQInAnyCaseWXExactlyElseCommon() throws JSONException {
		// Lower-case qq still gives QQ, lower-case wx falls to COMMON, and an empty object or text
		// that is not JSON also gives COMMON.
		String[][] cases = {{"{\"loginType\":\"qq\"}", "QQ"}, {"{\"loginType\":\"wx\"}", "COMMON"},
				{"{}", "COMMON"}, {"not json", "COMMON"}};
		for (String[] c : cases) {
			unity.TALTEVELLogin("Game", c[0]);
			assertEquals(c[0], c[1], lastMessage("onLoginFinish", "SUCCESS").getString("loginType"));
		}
	}

	@Test
	public void roleReportsReachThePlatform() throws JSONException {
		// vipLevel given as the string "3" must arrive as the number 3.
		unity.TALTEVELUpdateLevel("{\"roleId\":\"r1\",\"roleLevel\":12,\"vipLevel\":\"3\",\"roleUnion\":\"u\"}");
		JSONObject level = lastRecord("updateLevel");
		assertEquals("r1", level.getString("roleId"));
		assertEquals(12, level.getInt("roleLevel"));
		assertEquals(3, level.getInt("vipLevel"));
		assertEquals("u", level.getString("roleUnion"));

		// Numbers given as strings are converted: roleLevel "5" to an int, and createRoleTime
		// "3000000000", past the int range, to a long; roleFaction is an extra key.
		unity.TALTEVELEnterGame("{\"userId\":\"p\",\"serverId\":\"s1\",\"roleLevel\":\"5\",\"createRoleTime\":\"3000000000\","
				+ "\"vipLevel\":2,\"roleCareer\":\"mage\",\"roleGender\":\"female\",\"roleFaction\":\"north\"}");
		JSONObject enter = lastRecord("enterGame");
		assertEquals("s1", enter.getString("serverId"));
		assertEquals(5, enter.getInt("roleLevel"));
		assertEquals(3000000000L, enter.getLong("createRoleTime"));
		assertEquals(2, enter.getInt("vipLevel"));
		assertEquals("mage", enter.getString("roleCareer"));
		assertEquals("female", enter.getString("roleGender"));

		// createRoleTime given as the string "77" must become the number 77.
		unity.TALTEVELCreateRole("{\"roleName\":\"Ann\",\"createRoleTime\":\"77\",\"roleProfession\":\"smith\"}");
		JSONObject created = lastRecord("createRole");
		assertEquals("Ann", created.getString("roleName"));
		assertEquals(77, created.getLong("createRoleTime"));
		assertEquals("smith", created.getString("roleProfession"));
	}

	@Test
	public void unparsableNumbersStayZeroAndMalformedJsonReachesNothing() throws JSONException {
		// 12a is not a number and 3000000000 overflows an int, so both levels become 0.
		unity.TALTEVELUpdateLevel("{\"roleLevel\":\"12a\",\"vipLevel\":\"3000000000\"}");
		JSONObject level = lastRecord("updateLevel");
		assertEquals(0, level.getInt("roleLevel"));
		assertEquals(0, level.getInt("vipLevel"));

		// 3000000000 overflows roleLevel's int, and neither 1e3 nor x is accepted as a whole
		// number, so all three become 0.
		unity.TALTEVELEnterGame("{\"roleLevel\":\"3000000000\",\"createRoleTime\":\"1e3\",\"vipLevel\":\"x\"}");
		JSONObject enter = lastRecord("enterGame");
		assertEquals(0, enter.getInt("roleLevel"));
		assertEquals(0, enter.getLong("createRoleTime"));
		assertEquals(0, enter.getInt("vipLevel"));

		// Twenty nines exceed the long range, so the time falls to 0.
		unity.TALTEVELCreateRole("{\"createRoleTime\":\"99999999999999999999\"}");
		assertEquals(0, lastRecord("createRole").getLong("createRoleTime"));

		// With the records cleared, a lone brace for each report must add nothing: unparsable JSON
		// stops the call before it reaches the platform.
		records.clear();
		unity.TALTEVELUpdateLevel("{");
		unity.TALTEVELEnterGame("{");
		unity.TALTEVELCreateRole("{");
		assertTrue(records.isEmpty());
	}

	@Test
	public void logoutSignsTheAccountOut() throws JSONException {
		// Logout needs no prior init or login; it must record logout and report success.
		unity.TALTEVELLogout("Game", "");
		assertEquals("logout", records.get(0));
		assertEquals("Logout success.", lastMessage("onLogoutFinish", "SUCCESS").getString("reason"));
	}

	@Test
	public void payIsUnpaidUnlessTheBillingIsToldOtherwise() throws JSONException {
		unity.TALTEVELInit("Game", "");
		// ext carries the optional fields; payChannel given as the string "2" must reach the
		// platform as the number 2.
		String ext = "{\"productDesc\":\"a sword\",\"goodsNum\":\"1\",\"notifyUrl\":\"http://localhost/n\",\"payChannel\":\"2\"}";
		unity.TALTEVELPay("Game", "6", "c", "Sword", "p1", ext);
		JSONObject order = lastRecord("pay");
		assertEquals("a sword", order.getString("productDesc"));
		assertEquals("http://localhost/n", order.getString("notifyUrl"));
		assertEquals(2, order.getInt("payChannel"));
		// Because launch set setPaid(false), the order is unpaid, and the FAILED reason quotes the
		// order id taken from the pay record.
		assertEquals("Order " + lastOrderId() + " is unpaid.", lastMessage("onPayFinish", "FAILED").getString("reason"));

		// Once orders are paid, the SUCCESS data repeats the new order id and nests the order's
		// params.
		platform.setPaid(true);
		unity.TALTEVELPay("Game", "6", "c", "Sword", "p1", ext);
		JSONObject paid = lastMessage("onPayFinish", "SUCCESS");
		assertEquals(lastOrderId(), paid.getString("orderId"));
		assertEquals("p1", paid.getJSONObject("order").getString("productId"));
	}

	private String lastOrderId() {
		// A pay record is pay, the order id, then JSON, so the second space-separated word is the
		// id.
		return records.get(records.size() - 1).split(" ")[1];
	}

	@Test
	public void malformedExtGivesEmptyFieldsAndABadChannelStaysUnset() throws JSONException {
		// card is not a number, so payChannel stays null and the key is left out.
		unity.TALTEVELPay("Game", "6", "c", "Sword", "p1", "{\"productDesc\":\"a sword\",\"payChannel\":\"card\"}");
		assertFalse(lastRecord("pay").has("payChannel"));

		// Text that is not JSON leaves the optional strings empty rather than absent.
		unity.TALTEVELPay("Game", "6", "c", "Sword", "p1", "not json");
		JSONObject order = lastRecord("pay");
		assertEquals("", order.getString("productDesc"));
		assertEquals("", order.getString("notifyUrl"));
	}

	@Test
	public void userCentreAndForumOpen() {
		unity.TALTEVELUserCenter("u");
		unity.TALTEVELEnterBBS("b");
		// Each params string follows the page name unchanged.
		assertEquals(Arrays.asList("open userCenter u", "open bbs b"), records);
	}

	@Test
	public void exitIsConfirmedOrCancelled() throws JSONException {
		// launch leaves exits confirmed; after setExitConfirmed(false), the same call reports
		// CANCEL instead.
		unity.TALTEVELExit("Game");
		assertEquals("Exit success.", lastMessage("onExitFinish", "SUCCESS").getString("reason"));

		platform.setExitConfirmed(false);
		unity.TALTEVELExit("Game");
		assertEquals("Exit cancel.", lastMessage("onExitFinish", "CANCEL").getString("reason"));
	}
}
