/*
 * A saloon with a name and a seat count, whose viewersList holds the viewers seated in it.
 */
import java.util.ArrayList;
import java.util.List;

public class Cinema extends Common {
     public String saloonName;
     public int noOfSeats;
     public List<Viewers>viewersList;

     public Cinema() {
          this.viewersList = new ArrayList<Viewers>();
     }

     public void add(Viewers viewers) {
          viewersList.add(viewers);
     }
}
