/*
 * Runs the friendswind0w sketch under JUnit without real input. The start method launches the
 * local MySpaceServer on port 8019, routes the JVM's HTTP traffic through it, runs the sketch
 * until its first frame, then stops the loop. Each test then sets the sketch's public fields,
 * calls its key or mouse handlers or its lookup method directly, and checks the fields that
 * result. All tests share one static sketch, so a field a test does not set keeps whatever an
 * earlier test left.
 */
import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import processing.core.PApplet;

public class friendswind0wTest {

  /**
   * Created once in start and shared by every test; nothing resets it between tests.
   */
  static friendswind0w sketch;

  @BeforeClass
  public static void start() throws Exception {
    // The port given here must match http.proxyPort below, or lookups will not reach this server.
    myspace.MySpaceServer.main(new String[] { "8019" });
    // These properties make Java's default proxy selector send plain-http URL connections to
    // localhost:8019, so the sketch's myspace.com requests reach the local server.
    System.setProperty("http.proxyHost", "localhost");
    System.setProperty("http.proxyPort", "8019");
    sketch = new friendswind0w();
    PApplet.runSketch(new String[] { "friendswind0w" }, sketch);
    // runSketch starts the sketch on its own thread, so this loop polls until setup and the first
    // draw have run.
    while(sketch.frameCount < 1){
      Thread.sleep(50);
    }
    //the tests call the handlers themselves: stop draw() and let the last frame end
    sketch.noLoop();
    Thread.sleep(500);
  }

  /**
   * mouseMoved runs before mousePressed, so any hover state it derives from the new position is
   * already set when the press is handled.
   */
  static void click(int x, int y){
    sketch.mouseX = x;
    sketch.mouseY = y;
    sketch.mouseMoved();
    sketch.mousePressed();
  }

  @Test
  public void typingAnId(){
    //Shift (a coded key), an x, Backspace, then Return
    for(char c : "\uffffjanex\b\n".toCharArray()){
      sketch.key = c;
      sketch.keyPressed();
    }
    assertEquals("jane", sketch.id);
    assertEquals("www.myspace.com/jane  ...here you are", sketch.saved);
    assertEquals("", sketch.typing);
  }

  @Test
  public void cloudSwitchesTheView(){
    // cloudrand is fixed first, so the outcome does not depend on what an earlier test left in it.
    sketch.cloudrand = 0;
    boolean mode = sketch.modechange;
    // The cloud spans x 5 to 125 and y 5 to 85, so (300, 300) misses it and (120, 80) hits it.
    click(300, 300);
    assertFalse(sketch.overButton);
    assertEquals(mode, sketch.modechange);
    //the 120x80 cloud is drawn at (5, 5)
    click(120, 80);
    assertTrue(sketch.overButton);
    assertEquals(!mode, sketch.modechange);
  }

  @Test
  public void tryAgainGoesBackToTyping(){
    // This sets up a finished lookup; only the second click, at x 300, may reset it.
    sketch.checkdone = 2;
    sketch.finish = 1;
    sketch.saved = "www.myspace.com/jane  ...here you are";
    click(200, 390);
    assertEquals(2, sketch.checkdone);
    click(300, 390);
    assertEquals(0, sketch.checkdone);
    assertEquals(0, sketch.finish);
    assertEquals("", sketch.saved);
  }

  @Test
  public void lookupReadsEachTopFriend(){
    sketch.id = "exampleuser";
    sketch.friendchecker();
    assertEquals("1000", sketch.wg.getContext());
    assertEquals(6, sketch.fdn);
    // Each of the six top friends fills one slot. The private friend and the invalid one get the
    // name "invalid", counts of 1 and id 0, but their kinds still differ.
    assertArrayEquals(new String[] { "Bluebirds", "Jane", "Corner", "invalid", "invalid", "Nick" }, sketch.friendsName);
    assertArrayEquals(new int[] { 90000, 20000, 8000, 1, 1, 45000 }, sketch.friendsPageView);
    assertArrayEquals(new int[] { 30000, 8000, 2000, 1, 1, 14000 }, sketch.friendsFriendsNo);
    assertArrayEquals(new int[] { 2001, 2002, 2003, 0, 0, 2005 }, sketch.friendsID);
    assertArrayEquals(new String[] { "musician", "personal", "other", "private", "invalid", "personal" }, sketch.friendsSpecie);
    assertArrayEquals(new boolean[] { true, false, false, false, false, true }, sketch.friendsOnline);
    //the private friend's photo loads; the invalid one's is on another host, and Nick has none
    for(int i=0; i<4; i++){
      assertEquals(34, sketch.friendsImg[i].width);
    }
    assertNull(sketch.friendsImg[4]);
    assertNull(sketch.friendsImg[5]);
  }

  @Test
  public void invalidAndPrivateIdsHaveNoFriends(){
    sketch.id = "nobody";
    sketch.friendchecker();
    // An id that no profile matches gets the "Invalid Friend ID" page, so no friends are read.
    assertEquals("invalid", sketch.wg.getSpecies());
    assertEquals(0, sketch.fdn);
    sketch.id = "hiddenhank";
    sketch.friendchecker();
    assertEquals("private", sketch.wg.getSpecies());
    assertEquals(0, sketch.fdn);
    //the stand-in answers 400 to a "%" that starts no escape: the page doesn't load
    sketch.id = "jane%";
    sketch.friendchecker();
    assertEquals("invalid", sketch.wg.getSpecies());
    // mySpaceGrabber is an inner class, so it is built through the sketch instance. It checks the
    // same failure when requestmySpace is called directly.
    friendswind0w.mySpaceGrabber friend = sketch.new mySpaceGrabber("jane%");
    friend.requestmySpace();
    assertEquals("invalid", friend.getSpecies());
  }

  @Test
  public void aUserWithoutTopFriends(){
    sketch.id = "lonelylou";
    sketch.friendchecker();
    // This profile has no friend space on its page, so its context is read but fdn stays 0.
    assertEquals("2006", sketch.wg.getContext());
    assertEquals(0, sketch.fdn);
    //the second view draws with no friends
    sketch.friendmode2();
  }
}
