/*
 * Keeps viewers in one static list that every instance shares. add skips null, delete removes the
 * first viewer whose ViewerId matches, and list returns that live list. Each method prints its own
 * outcome.
 */
import java.util.ArrayList;
import java.util.List;

public class ViewersRepository implements IRepository<Viewers> {
     private static List<Viewers> _viewersList = new ArrayList<Viewers>();

     @Override
     public void add(Viewers entity) {
          if (entity != null) {
               _viewersList.add(entity);
               System.out.println("Viewers Added Successfuly");
          } else {
               System.out.println("Error Viewers Can Not Add !!");

          }

     }

     @Override
     public void delete(int id) {
          boolean status = false;
          for (Viewers viewers : _viewersList) {
               if (viewers.ViewerId == id) {
                    // Breaking right after the removal keeps the for-each from advancing its
                    // iterator over a changed list, which can throw.
                    _viewersList.remove(viewers);
                    status = true;
                    break;
               }

          }
          System.out.println(status ? "Viewers Deleted Successfully" : "Viewers Not Found in System");

     }

     @Override
     public List<Viewers> list() {
          return _viewersList;
     }
}
