// Stand-in for the myspace.com profile pages: an HTTP proxy on this machine that builds each page from stubs/myspace/profiles.txt and serves stubs/myspace/photos/.
package myspace;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MySpaceServer implements HttpHandler {

  static String folder = "stubs/myspace/";

  public static void main(String[] args) throws IOException {
    int port = 8008;
    if(args.length > 0){
      port = Integer.parseInt(args[0]);
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", new MySpaceServer());
    server.start();
  }

  //every request comes as a proxy request: GET http://host/path
  public void handle(HttpExchange exchange) throws IOException {
    URI uri = exchange.getRequestURI();
    String path = uri.getPath().substring(1);
    byte[] body = null;
    if("myspace.com".equals(uri.getHost())){
      if(path.startsWith("photos/")){
        File photo = new File(folder + path);
        if(photo.isFile()){
          body = Files.readAllBytes(photo.toPath());
        }
      }else{
        body = page(path).getBytes(StandardCharsets.UTF_8);
      }
    }
    if(body == null){
      exchange.sendResponseHeaders(404, -1);
    }else{
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
    }
    exchange.close();
  }

  //profiles.txt: vanity id, friend id, name, kind, page views, friend count, online, photo file (- for none), top friends (- for none)
  String page(String id) throws IOException {
    for(String line : Files.readAllLines(new File(folder + "profiles.txt").toPath())){
      String[] p = line.split(" ");
      if(p[0].equals(id) || p[1].equals(id)){
        return profile(p);
      }
    }
    return "<html><head><title>MySpace.com</title></head><body>Invalid Friend ID. This user has either cancelled their membership, or their account has been deleted.</body></html>";
  }

  String profile(String[] p){
    String title = "<title>MySpace.com - " + p[2] + " - www.myspace.com/" + p[0] + "</title>\n";
    String photo = "<a href=\"http://viewmorepics.myspace.com/index.cfm?fuseaction=user.viewAlbums&amp;friendID=" + p[1]
      + "\"><img src=\"http://myspace.com/photos/" + p[7] + "\" style=\"border:0\" /></a>\n";
    if(p[3].equals("private")){
      return "<html><head><meta name=\"robots\" content=\"noindex\" />\n" + title + "</head><body>\nThis profile is set to private.\n" + photo + "</body></html>";
    }
    String about = "page";
    if(p[3].equals("musician")){
      about = "music";
    }else if(p[3].equals("personal")){
      about = "about me";
    }
    String page = "<html><head>\n" + title
      + "<meta name=\"description\" content=\"" + p[2] + "'s " + about + " on MySpace\" />\n"
      + "<script>MySpace.ClientContext = {\"DisplayFriendId\":" + p[1] + ",\"IsLoggedIn\":" + p[6] + "};\n"
      + "MySpaceClientContext.PreferredCulture = \"en-US\";</script>\n</head><body>\n"
      + "Profile Views:&nbsp;" + p[4] + "<br>\n" + photo
      + p[2] + "&nbsp;has <span class=\"redbtext\">" + p[5] + "</span> friends.\n";
    //a user with no top friends (-) has no friend space
    if(p[8].equals("-")){
      return page + "</body></html>";
    }
    page += "<div class=\"friendSpace\"><table class=\"outer\"><tr><td><table class=\"inner\"><tr><td><table class=\"friends\"><tr>\n";
    for(String friend : p[8].split(",")){
      page += "<td><table class=\"friend\"><tr><td><a href=\"http://profile.myspace.com/index.cfm?fuseaction=user.viewprofile&amp;friendid=" + friend
        + "\" id=\"friendLink\">" + friend + "</a></td></tr></table></td>\n";
    }
    return page + "</tr></table></td></tr></table></td></tr></table>\n<a href=\"#\">View All of " + p[2] + "'s Friends</a></div>\n</body></html>";
  }
}
