import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class CinemaRepository implements IRepository<Cinema> {
     /**
      * Reading the capacity here takes the first integer on standard input, through Main's one
      * Scanner, when this class is first initialized, before any menu is printed.
      */
     static Scanner input = Main.input;
     static int capacity = input.nextInt();
     /**
      * Capacity only sizes the backing array at first; the list still grows past it.
      */
     private static List<Cinema> _cinemaList = new ArrayList<Cinema>(capacity);

     @Override
     public void add(Cinema entity) {
          if (entity != null) {
               _cinemaList.add(entity);
               System.out.println("Saloon Added Successfully");
          } else {
               System.out.println("Error Saloon Can Not Added");

          }

     }

     @Override
     public void delete(int id) {
          // Removing inside the for-each is followed at once by break, so the iterator is never
          // advanced after the change. Only the first cinema with a matching id is removed.
          boolean status = false;
          for (Cinema e : _cinemaList) {
               if (e.saloonId == id) {
                    _cinemaList.remove(e);
                    status = true;
                    break;
               }
          }
          System.out.println(status ? "Saloon Deleted Successfully" : "Not Found Saloon");

     }

     @Override
     public List<Cinema> list() {
          // This returns the live shared list, not a copy.
          return _cinemaList;
     }

}
