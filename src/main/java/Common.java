/**
 * Holds the saloon ID that both Cinema and Viewers inherit.
 */
public class Common {
     public int saloonId;

}
