/**
 * A viewer's own ID and names, plus the inherited saloonId.
 */
public class Viewers extends Common {
     public int ViewerId;
     public String viewerName;
     public String viewerLastname;

}
