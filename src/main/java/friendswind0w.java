/*
 * Reads a profile ID typed by the user, fetches that profile page over HTTP, scrapes its list of
 * friend IDs, then fetches and scrapes each friend's page and draws the friends as a jittering
 * grid. The checkdone field drives the flow. At 0 it waits for input. keykey sets it to 1 once a
 * line has been submitted, draw then calls friendchecker once and moves it to 2, and it stays at
 * 2, drawing results, until try again puts it back to 0. mySpaceGrabberMe scrapes the user's own
 * page into a colon-joined ID list. One mySpaceGrabber per ID fills parallel arrays that share the
 * same friend index. Clicking the cloud image switches between the two friend views.
 */
import krister.Ess.AudioStream;
import krister.Ess.FadeIn;
import krister.Ess.FadeOut;
import krister.Ess.SineWave;

import processing.core.PApplet;
import processing.core.PFont;
import processing.core.PImage;

public class friendswind0w extends PApplet {

/**
 * bg1 backs the invalid and private screens; bg2 is drawn first on every result frame.
 */
PImage bg1;
PImage bg2;
PImage cloud1;
PImage cloud2;
PImage friend;

PFont f, f1, fmid, fbig, f2;

/**
 * Number of star glyphs kirakira scatters on each frame.
 */
int stars = 50;
/**
 * Random offset picked by cloudy and reused by checkButtons, so the hit test follows where the
 * cloud was last drawn.
 */
int cloudrand = 0;


/**
 * Replaced by the typed text on Enter; friendmode1 cuts it to nine characters in place.
 */
String id = "exampleuser";
mySpaceGrabberMe wg;
/**
 * Friend count from the user's page; it sets the length of every friend array below.
 */
int fdn;
mySpaceGrabber [] fdids;
/**
 * Parallel arrays: index i always refers to the friend fetched into fdids[i].
 */
PImage [] friendsImg;
String [] friendsName;
boolean [] friendsOnline;
int [] friendsPageView;
int [] friendsFriendsNo;
int [] friendsID;
String [] friendsSpecie; 

int numSines = 5;

/**
 * Filled in friendchecker as each friend's friend count plus 50, e.g. a count of 120 gives 170.
 */
float [] frequency;
AudioStream myStream;
SineWave [] myWave;
FadeOut myFadeOut;
FadeIn myFadeIn;

/**
 * typing holds the line being edited; saved stays empty until Enter, and keykey treats empty as
 * still waiting.
 */
String typing = "";
String saved = "";

/**
 * Set to 1 once results exist; keykey then shows the arrow cursor instead of requesting another
 * fetch.
 */
int finish = 0;

boolean overButton = false;
boolean overTryAgain = false;

/**
 * 0 waits for input, 1 requests a fetch, 2 shows results.
 */
int checkdone=0;
/**
 * True draws friendmode1, false draws friendmode2; mousePressed flips it when the pointer is over
 * the cloud.
 */
boolean modechange = true;



public void setup(){
  size(380, 425);
  // At eight frames a second, the random offsets used for jitter change eight times a second.
  frameRate(8);
  f1 = createFont("HelveticaNeue-Light", 14, true);
  f = createFont("HelveticaRounded-Bold", 9, true);
  f2 = createFont("HelveticaRounded-Bold", 14, true);
  fmid = createFont("HelveticaRounded-Bold", 20, true);
  fbig = createFont("HelveticaRounded-Bold", 30, true);
  
  bg1 = loadImage("friendbuilding2.gif");
  bg2 = loadImage("friendbuilding.gif");
  cloud1 = loadImage("click1.gif");
  cloud2 = loadImage("click2.gif");
  friend = loadImage("friend.jpg");
  
}

public void draw(){
  background(255);
  ellipseMode (CENTER);
  textFont(f2);
  fill(33);
  stroke(33);
  // keykey runs first, so the frame in which it sets checkdone to 1 also reaches friendchecker
  // below.
  keykey();
  
  // friendchecker blocks on every page and image load. Setting finish keeps keykey from setting
  // checkdone back to 1 on later frames.
  if(checkdone==1){
    friendchecker();
    checkdone=2;
    finish= 1;
  }else if(checkdone==2){
    // Clears the prompt keykey just drew, so the result screen replaces it.
    background(255);
    playground();
    
    image(bg2, 0, 0);
    // The user's own page type decides between the two message screens and the friend views.
    String species = wg.getSpecies();
    if(species == "invalid"){
      image(bg1, 0, 0);
      textFont(fmid);
      fill(133, 0, 0);
      stroke(133, 0, 0);
      text("invalid ID", 22+parseInt(random(10)), 230);
    }else if(species == "private"){
      image(bg1, 0, 0);
      textFont(fmid);
      fill(133, 0, 0);
      stroke(133, 0, 0);
      text("private ID", 22+parseInt(random(10)), 230);
    }else{
      cloudy();
      if(modechange){
        friendmode1();
      }else{
        friendmode2();
      }
    }
    
    //try again?
    int temkara = parseInt(random(10));
    if(overTryAgain){
      fill(125);
      stroke(125);
    }else{
      fill(185);
      stroke(185);
    }
    rect(250+temkara, 380, 100, 20);
    fill(25);
    stroke(25);
    textFont(f2);
    text(">> try again", 260+temkara, 395);
    
    
  }
  // Drawn last so the stars lie over everything else.
  kirakira();
  
}


/**
 * Loads the user's page, then each friend's page one after another, so it takes as long as all
 * those loads combined. The loop below reads only the first fdn pieces of the split ID list, one
 * per friend.
 */
public void friendchecker(){
  wg =  new mySpaceGrabberMe(id);
  wg.requestmySpace();
  fdn = wg.getfdNo();
  String temp = wg.getAllFriend();
  String [] ids = split(temp, ":");
    
  fdids = new mySpaceGrabber[fdn];
  for(int i=0; i<fdn; i++){
      fdids[i] = new mySpaceGrabber(ids[i]);
      fdids[i].requestmySpace();
  }
  
  friendsImg = new PImage [fdn];
  friendsName = new String [fdn];
  friendsOnline = new boolean [fdn];
  friendsPageView = new int [fdn];
  friendsFriendsNo = new int [fdn];
  friendsID = new int [fdn];
  friendsSpecie = new String[fdn];
  
  frequency = new float[fdn];
  
  for(int i=0; i<fdn; i++){
    println(fdids[i].getPhoto());
    // loadImage gives null when the image can't be loaded; friendmode1 then draws the placeholder
    // friend image instead.
    friendsImg[i] = loadImage(fdids[i].getPhoto());
    friendsName[i] = fdids[i].getName();
    // parseBoolean reads only the text true as true. parseInt turns text that is not a number into
    // 0, so a missing count shows as 0.
    friendsOnline[i] = parseBoolean(fdids[i].getLogin());
    friendsPageView[i] = parseInt(fdids[i].getPV());
    friendsFriendsNo[i] = parseInt(fdids[i].getFN());
    friendsID[i] = parseInt(fdids[i].getContext());
    friendsSpecie[i] = fdids[i].getSpecies();
     
    frequency[i] = parseFloat(fdids[i].getFN())+50;
     
  }
  
}


public void friendmode0(){
  image(bg1, 0, 0);
}

/**
 * Lays friends out four to a row in 55 px cells. For example, i=6 gives row 1 and col 2, so the
 * picture sits at x=248 and y=140, plus 0–2 px of jitter. Online friends are drawn in red.
 */
public void friendmode1(){
  //on a baloon
  stroke(33);
  fill(33);
  textFont(fmid);
  if(id.length()>=9){
    id = id.substring(0,9);
  }
  
  text(id+"'s", 22, 230); 
  
  for(int i=0; i<fdn; i++){
    
    // Names are cut to nine characters in the array itself, so the trimmed form persists across
    // frames.
    if(friendsName[i].length()>=9){
      friendsName[i] = friendsName[i].substring(0,9);
    }
    
    if(friendsOnline[i]){
      stroke(226, 0, 30);
      fill(226, 0, 30);
    }else{
      stroke(33);
      fill(33);
    }
    
    // Integer division gives the row and the remainder gives the column; i=5 gives row 1, col 1.
    int row = i/4;
    int col = i-(row*4);
    
    if(friendsImg[i]==null){
      image(friend, 138+(55*col)+parseInt(random(3)), 85+(55*row)+parseInt(random(3)), 34, 40);
    }else{
      image(friendsImg[i], 138+(55*col)+parseInt(random(3)), 85+(55*row)+parseInt(random(3)), 34, 40);
    }
    textFont(f);
    text(friendsName[i], 138+(55*col)+parseInt(random(3)), 82+(54*(row+1)));
  
  }

}

/**
 * Draws each friend as two translucent circles sized by page views and friend count, with a symbol
 * over private and musician pages. Each friend is labelled with its numeric ID, in red if online.
 */
public void friendmode2(){
  //get the Name of the baloon
  stroke(33);
  fill(33);
  textFont(fmid);
  String temp = wg.getContext();
  text(temp, 25, 230); 
  
  // max and min on an empty array throw in Processing, hence the fdn guard.
  if(fdn>0){
    int pvl = max(friendsPageView);
    int pvm = min(friendsPageView);
    int fnl = max(friendsFriendsNo);
    int fnm = min(friendsFriendsNo);
  }
  
  for(int i=0; i<fdn; i++){
    stroke(33, 33, 33, 70);
    fill(33, 33, 33, 70);
    
    int row = i/4;
    int col = i-(row*4);
    
    // Private pages get a "?" and no circles; musician pages get a "b" over their circles.
    if(friendsSpecie[i]=="private"){
      textFont(fbig);
      text("?" ,146+(55*col)+parseInt(random(3)), 95+(60*row)+parseInt(random(3)));
    }else{
      if(friendsSpecie[i]=="musician"){
        textFont(fbig);
        text("b" ,146+(55*col)+parseInt(random(3)), 95+(60*row)+parseInt(random(3)));
      }
      
      // Page views are divided by 1000 and friend count by 400, then clamped to 5–100 px. For
      // example, 42000 views gives 42, while a count of 1000 gives 2 and is raised to 5.
      int blueSize = friendsPageView[i]/1000;
      int greenSize = friendsFriendsNo[i]/400;
      if(blueSize<=5) blueSize=5;
      if(greenSize<=5) greenSize=5;
      if(blueSize>=100) blueSize=100;
      if(greenSize>=100) greenSize=100;
      noStroke();
      fill(26, 0, 230, 50);
      ellipse(153+(55*col)+parseInt(random(3)), 100+(60*row)+parseInt(random(3)), blueSize, blueSize);
      fill(0, 220, 0, 50);
      ellipse(153+(55*col)+parseInt(random(3)), 100+(60*row)+parseInt(random(3)), greenSize, greenSize);
    }
    
    
    if(friendsOnline[i]){
      stroke(226, 0, 30);
      fill(226, 0, 30);
    }else{
      stroke(33);
      fill(33);
    }
    
    textFont(f);
    text(friendsID[i], 146+(55*col)+parseInt(random(3)), 65+(59*(row+1)));
    
  }
}

/**
 * Draws the prompt and input box on every frame and advances the state. An empty saved means
 * waiting, with a text cursor. finish at 1 means done. Anything else means a line was submitted
 * but not yet fetched, so it sets checkdone to 1.
 */
public void keykey(){
  int x = 25;
  fill(33);
  stroke(33);
  String longText = "Click in this applet and type your mySpace ID. \nHit return then wait to calicurate.";
  text(longText, x, 40);
  text("www.myspace.com/", x+15, 90);
 
  fill(77);
  stroke(77);
  String longlongText = "*No mySpace ID? \nTry with you or your friend's name!";
  text(longlongText, x, 370);
  
  fill(120);
  stroke(120);
  rect(190, 75, 110, 20);
  fill(255);
  text(typing, 195, 90);
  
  if(saved == ""){
    cursor(TEXT);
  }else if(finish==1){
    cursor(ARROW);
  }else{
    text("hmm. . . thinking. . . ", x, 200);
    cursor(WAIT);
    checkdone=1;
  }
}

/**
 * Enter commits the typed text as the ID and clears the box. Backspace drops one character and
 * redraws the box at once. Keys reported as CODED, such as arrows, are ignored.
 */
public void keyPressed(){
  if(key == '\n' ){
    saved = "www.myspace.com/" + typing + "  ...here you are";
    
    id = typing;
    typing = "";
  } else if(key == BACKSPACE )
  {
    if(typing.length() > 0){
      typing = typing.substring(0, typing.length()-1);
    }
    
    fill(120);
    stroke(120);
    rect(190, 75, 110, 20);
    fill(255);
    text(typing, 195, 90);
  } else if(key != CODED)
  {
    typing = typing + key;
  }
}

/**
 * Picks a 0–7 offset and moves y by half of it; 7 gives (12, 8). The offset is kept for
 * checkButtons.
 */
public void cloudy(){
  cloudrand = parseInt(random(8));
  if(overButton){
    image(cloud2, 5+(cloudrand), 5+(cloudrand/2));
  }else{
    image(cloud1, 5+(cloudrand), 5+(cloudrand/2));
  }
}

/**
 * Try again returns the sketch to the waiting state. The fetched arrays stay in place until the
 * next fetch replaces them.
 */
public void mousePressed(){
  if(overButton){
    modechange = !modechange;
  }
  if(checkdone==2 && overTryAgain){
    checkdone=0;
    saved="";
    finish=0;
    overTryAgain = false;
  }
}

public void mouseMoved () {
  checkButtons();
  checkButtons2();
}

public void mouseDragged () {
  checkButtons();
  checkButtons2();
}

/**
 * Uses cloud1's size for either cloud image, and the offset from the last drawn frame.
 */
public void checkButtons() {
  if (mouseX > 5+(cloudrand) && mouseX < 5+(cloudrand) + cloud1.width && 
      mouseY > 5+(cloudrand/2) && mouseY < 5+(cloudrand/2) + cloud1.height) {
    overButton = true; 
  }  else {
    overButton = false;
  }
}

/**
 * Tests a fixed region, x 255–350 and y 380–400, no matter how the button was shifted.
 */
public void checkButtons2() {
  if (mouseX > 255 && mouseX < 350 && 
      mouseY > 380 && mouseY < 400) {
    overTryAgain = true; 
  }  else {
    overTryAgain = false;
  }
}


/**
 * Each star lands at x 30–349 and y 30–394, chosen anew every frame.
 */
public void kirakira(){
  stroke(226, 204, 0);
  fill(226, 204, 0);
  textFont(fbig);
  for(int i=0; i<stars; i++){
    text("*", parseInt(random(320))+30, parseInt(random(365))+30);
  }
}

public void playground(){
  String species = wg.getSpecies();
  if(species != "invalid"){
    if(species == "private"){
      String t = wg.getTitle();
      String n = wg.getContext();
      
      
    }else{
      String x = wg.getTitle();
      String y = wg.getContext();
      
      
    }
  }
  
  
}



/**
 * Scrapes the user's own page: its type, its display ID into myContext, and the friend IDs joined
 * with colons.
 */
class mySpaceGrabberMe{
  String myid;
  
  /**
   * A code from checkSpecies, 0 to 4; getSpecies turns it into a word.
   */
  int mySpecies;
  
  int topFriendNo;

  String myTitle;
  String myContext;
  String myAllFriends;

  //constructer
  mySpaceGrabberMe(String s){
    initFields();
    myid = s;
  }
  
  //allows you to overwrite the ID
  public void setID(String s){
    myid = s;
  }
  
  
  /**
   * Codes above 4 also read as "other".
   */
  public String getSpecies(){
    if(mySpecies == 0){
      return "private"; 
    }else if(mySpecies == 1){
      return "musician";
    }else if(mySpecies == 2){
      return "personal"; 
    }else if(mySpecies == 3){
      return "other";
    }else if(mySpecies == 4){
      return "invalid"; 
    }else{
      return "other";
    }
  }
  public String getTitle(){
    return myTitle;
  }
  
  public String getContext(){
    return myContext;
  }
  
  public String getAllFriend(){
    return myAllFriends;
  }
  
  public int getfdNo(){
    return topFriendNo;
  }
  

  
  public void requestmySpace(){
    String myMySpace = "http://myspace.com/"+myid;
    String[] rawpage = loadStrings(myMySpace);
    //a page that can't be loaded reads as an invalid ID
    String page = "Invalid";
    if(rawpage != null){
      page = join(rawpage, " ");
    }
    
    //check what kind of character
    mySpecies = checkSpecies(page);
    
    //if it's invalid/private/other
    if(mySpecies == 4){
      myContext = "invalid";
    }else if(mySpecies == 0){
      myContext = "private";
    }else{
      // Takes the text after DisplayFriendId and drops its first two characters, or all of them if
      // it is shorter.
      myContext = giveMeTextBetween(page, "ClientContext", ";");
      String myid = giveMeTextBetween(myContext, "DisplayFriendId", ",");
      String loginContext = giveMeTextBetween(myContext, "IsLoggedIn", "}");
      myContext = myid.substring(min(2, myid.length()), myid.length());
      
      //get title
      myTitle = giveMeTextBetween(page, "<title>", "</title>"); 
      // The second part of the title split on " - ", or its only part, is the name. A title "A -
      // Bob" gives the end marker "Bob's Friends".
      String[] temp = split(myTitle, " - ");
      String search = temp[min(1, temp.length-1)]+"'s Friends";
      String friendSpaceArea = giveMeTextBetween(page, "friendSpace", search);
      String [] fdArray = split(friendSpaceArea, "<table ");
      // the first four table chunks are not friends
      topFriendNo = max(0, fdArray.length-4);
      String [] fdid = new String [topFriendNo];
      for(int i=0; i<fdArray.length-4; i++){
        fdid[i] = giveMeTextBetween(fdArray[i+4], "friendid=", " id=");
        // Drops the last character of the text found before the " id=" marker.
        fdid[i] = fdid[i].substring(0, fdid[i].length()-1);
        // Each ID is followed by a colon, giving e.g. "12:34:".
        myAllFriends += fdid[i]+":";
      }
    }
  }
  
  /**
   * The checks run in order: "Invalid" anywhere wins, then "noindex" means private, then the
   * description text decides between music, "about me", and other. A page that failed to load
   * holds "Invalid", so it reads as 4.
   */
  public int checkSpecies(String s){
    if(s.indexOf("Invalid")==-1){
      if(s.indexOf("noindex")==-1){
        String temp = giveMeTextBetween(s, "description", "/>");
        if(temp.indexOf("music")==-1){
          if(temp.indexOf("about me")==-1){
            return 3; //"other"
          }else{
            return 2; //"personal"
          }
        }else{
          return 1; //"music"
        }
        
      }else{
        return 0; //"private"
      }
    }else{
      return 4; //"invalid"
    }
  }
  
  /**
   * Finds the first match of previous, then the first match of later after it. Returns "" if
   * either is absent. For example, "a<b>c</b>" between "<b>" and "</b>" gives "c".
   */
  public String giveMeTextBetween(String input, String previous, String later){
    String result = "";
    int startLetter = input.indexOf(previous);
    
    if(startLetter!=-1){
      int endLetter = input.indexOf(later, startLetter+previous.length());
      if(endLetter!=-1){
        result = input.substring(startLetter+previous.length(), endLetter);
        return result;
      }else{
        return "";
      }
    }else{
      return "";
    }
  }
  
  /**
   * Species starts at 0, so an unrequested object reports "private".
   */
  private void initFields(){
    
    mySpecies = 0;
    
    topFriendNo = 0;
    
    myTitle = "";
    myContext = "";
    myAllFriends = "";
  }
  
}

/**
 * Scrapes one friend's page into text fields, which friendchecker later parses into numbers and
 * flags.
 */
class mySpaceGrabber{
  String myid;
  
  int mySpecies;
  
  int topFriendNo;
  
  String myTitle;
  String myName;
  String myDescription;
  String myContext;
  String myLogin;
  String myPhoto;
  String myPView;
  String myFriendNo;
  String myIntr;

  //constructer
  mySpaceGrabber(String s){
    initFields();
    myid = s;
  }
  
  //allows you to overwrite the ID
  public void setID(String s){
    myid = s;
  }
  
  
  public String getSpecies(){
    if(mySpecies == 0){
      return "private"; 
    }else if(mySpecies == 1){
      return "musician";
    }else if(mySpecies == 2){
      return "personal"; 
    }else if(mySpecies == 3){
      return "other";
    }else if(mySpecies == 4){
      return "invalid"; 
    }else{
      return "other";
    }
  }
  public String getTitle(){
    return myTitle;
  }
  public String getName(){
    return myName;
  }
  public String getDescription(){
    return myDescription;
  }
  public String getContext(){
    return myContext;
  }
  public String getLogin(){
    return myLogin;
  }
  public String getPhoto(){
    return myPhoto;
  }
  public String getPV(){
    return myPView;
  }
  public String getFN(){
    return myFriendNo;
  }
  public String getIntr(){
    return myIntr;
  }
  public int getfdNo(){
    return topFriendNo;
  }

  
  public void requestmySpace(){
    String myMySpace = "http://myspace.com/"+myid;
    String[] rawpage = loadStrings(myMySpace);
    //a page that can't be loaded reads as an invalid ID
    String page = "Invalid";
    if(rawpage != null){
      page = join(rawpage, " ");
    }
    
    //check what kind of character
    mySpecies = checkSpecies(page);
    
    //if it's invalid/private/other
    if(mySpecies == 4){
      myName = "invalid";
      myContext = "secret";
      myLogin = "false";
      myPhoto = "http://b4.ac-images.myspacecdn.com/00344/48/93/344473984_s.jpg";
      myPView = "1";
      myFriendNo = "1";
    }else if(mySpecies == 0){
      myTitle = giveMeTextBetween(page, "<title>", "</title>");
      myDescription = "private";
      myPhoto = giveMeTextBetween(page, "user.viewAlbums&amp;friendID=", "style=");
      if(myPhoto==""){
        myPhoto = giveMeTextBetween(page, "user.viewAlbums&friendID=", "style=");
      }
      int [] temP = new int [3];
      temP[0] = myPhoto.indexOf("jpg");
      temP[1] = myPhoto.indexOf("gif");
      temP[2] = myPhoto.indexOf("png");
      if(temP[0]>=0 && temP[1]>=0 && temP[2]==-1){
        myPhoto = giveMeTextBetween(myPhoto, "http", "jpg");
        myPhoto = "http"+myPhoto+"jpg";
      }else if(temP[0]==-1 && temP[1]>=0 && temP[2]==-1){
        myPhoto = giveMeTextBetween(myPhoto, "http", "gif");
        myPhoto = "http"+myPhoto+"gif";
      }else if(temP[0]==-1 && temP[1]>=0 && temP[2]>=0){
        myPhoto = giveMeTextBetween(myPhoto, "http", "png");
        myPhoto = "http"+myPhoto+"png";
      }else{
        myPhoto = "";
      }
      myName = "invalid";
      myContext = "secret";
      myLogin = "false";
      myPView = "1";
      myFriendNo = "1";
    }else{
      //get title
      myTitle = giveMeTextBetween(page, "<title>", "</title>");
      String[] temp = split(myTitle, " - ");
      myName = temp[min(1, temp.length-1)];
      
      //get descripton
      myDescription = giveMeTextBetween(page, "description", "/>");
      
      //get profileview
      myPView = giveMeTextBetween(page, "Profile Views", "<br>");
      // Keeps only what follows ":&nbsp;" when that marker is present, then trims spaces.
      int seek = myPView.indexOf(":&nbsp;");
      if(seek!=-1){
        myPView = myPView.substring(seek+":&nbsp;".length(), myPView.length());
      }
      myPView = trim(myPView);
      
      //get international
      myIntr = giveMeTextBetween(page, "MySpaceClientContext.PreferredCulture =", ";");
      
      //get athuorization
      myContext = giveMeTextBetween(page, "ClientContext", ";");
      String myid = giveMeTextBetween(myContext, "DisplayFriendId", ",");
      String loginContext = giveMeTextBetween(myContext, "IsLoggedIn", "}");
      // Both values drop their first two characters. myLogin is later read by parseBoolean.
      myContext = myid.substring(min(2, myid.length()), myid.length());
      myLogin = loginContext.substring(min(2, loginContext.length()), loginContext.length());
      
      //get photo
      myPhoto = giveMeTextBetween(page, "user.viewAlbums&amp;friendID=", "style=");
      if(myPhoto==""){
        myPhoto = giveMeTextBetween(page, "user.viewAlbums&friendID=", "style=");
      }
      int [] temP = new int [3];
      temP[0] = myPhoto.indexOf("jpg");
      temP[1] = myPhoto.indexOf("gif");
      temP[2] = myPhoto.indexOf("png");
      if(temP[0]>=0 && temP[1]>=0 && temP[2]==-1){
        myPhoto = giveMeTextBetween(myPhoto, "http", "jpg");
        myPhoto = "http"+myPhoto+"jpg";
      }else if(temP[0]==-1 && temP[1]>=0 && temP[2]==-1){
        myPhoto = giveMeTextBetween(myPhoto, "http", "gif");
        myPhoto = "http"+myPhoto+"gif";
      }else if(temP[0]==-1 && temP[1]>=0 && temP[2]>=0){
        myPhoto = giveMeTextBetween(myPhoto, "http", "png");
        myPhoto = "http"+myPhoto+"png";
      }else{
        myPhoto = "";
      }
      
      //get friend count
      String [] temp1 = split(myTitle, " - ");
      // Looks for the name followed by "&nbsp;has", takes the text up to "friends", then the part
      // between ">" and "</span>".
      String search = temp1[min(1, temp1.length-1)]+"&nbsp;has";
      myFriendNo = giveMeTextBetween(page, search, "friends");
      myFriendNo = giveMeTextBetween(myFriendNo, ">", "</span>");
      myFriendNo = trim(myFriendNo);
      
      
    }
  }
  
  public int checkSpecies(String s){
    if(s.indexOf("Invalid")==-1){
      if(s.indexOf("noindex")==-1){
        String temp = giveMeTextBetween(s, "description", "/>");
        if(temp.indexOf("music")==-1){
          if(temp.indexOf("about me")==-1){
            return 3; //"other"
          }else{
            return 2; //"personal"
          }
        }else{
          return 1; //"music"
        }
        
      }else{
        return 0; //"private"
      }
    }else{
      return 4; //"invalid"
    }
  }
  
  public String giveMeTextBetween(String input, String previous, String later){
    String result = "";
    int startLetter = input.indexOf(previous);
    
    if(startLetter!=-1){
      int endLetter = input.indexOf(later, startLetter+previous.length());
      if(endLetter!=-1){
        result = input.substring(startLetter+previous.length(), endLetter);
        return result;
      }else{
        return "";
      }
    }else{
      return "";
    }
  }
  
  private void initFields(){
    
    mySpecies = 0;
    
    topFriendNo = 0;
    
    myTitle = "";
    myName = "";
    myDescription = "";
    myContext = "";
    myLogin = "";
    myPhoto = "";
    myPView = "";
    myFriendNo = "";
    myIntr = "";
  }
  
}

  /**
   * Starts the sketch by its class name.
   */
  static public void main(String args[]) {
    PApplet.main(new String[] { "friendswind0w" });
  }
}
