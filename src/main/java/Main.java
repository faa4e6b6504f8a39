/*
 * Runs a console menu that manages cinema saloons and their viewers until the user picks Quit. The
 * top menu leads into a saloon submenu or a viewer submenu, and each submenu loops until its Main
 * Menu option is chosen. Every read goes through one static Scanner, which CinemaRepository also
 * reads from. A viewer is stored twice: once in ViewersRepository and once in the viewersList of
 * the saloon whose ID it names, and the seat check counts that second list. Deleting a viewer
 * removes it from both places, which frees its seat.
 */
import java.util.Scanner;

public class Main {
     static Scanner input = new Scanner(System.in);
     /**
      * Building this runs CinemaRepository's static setup, so its capacity read happens during
      * Main's own class setup, before main prints anything. That only works because input is
      * declared on the line above.
      */
     static CinemaRepository cinemaRepository = new CinemaRepository();
     static ViewersRepository viewersRepository = new ViewersRepository();

     public static void main(String[] args) {
          boolean allProgramStatus = true;
          int selectedprocess;
          while (allProgramStatus) {
               System.out.println("Welcome to Cinemaximum Website");
               System.out.println("------------------------------");
               System.out.println("Select Process for Continoue");
               System.out.println("Cinema Saloon Process (1)");
               System.out.println("Viewers Process(2)");
               System.out.println("Quit (3)");
               System.out.print("Enter Number:");
               // nextInt throws InputMismatchException on a token that is not a number, and
               // nothing here catches it, so such input ends the program.
               selectedprocess = input.nextInt();
               // Arrow cases never fall through, and with no default, a number other than 1 to 3
               // just loops back to this menu.
               switch (selectedprocess) {
                    case 1 -> {
                         boolean cinemaExitStatus = true;
                         while (cinemaExitStatus) {
                              int selectedcnmprocess;
                              System.out.println("Select Cinema Process:");
                              System.out.println("Saloon Add(1)");
                              System.out.println("Saloon Delete(2)");
                              System.out.println("Saloon List(3)");
                              System.out.println("Main Menu(4)");
                              System.out.print("Select Process: ");
                              selectedcnmprocess = input.nextInt();
                              // Cases 1 to 3 leave cinemaExitStatus true, so the submenu reprints
                              // after each; only 4 returns to the top menu.
                              switch (selectedcnmprocess) {
                                   case 1 -> { // Saloon Addition
                                        boolean cinemaStatus = true;
                                        while (cinemaStatus) {
                                             // A fresh Cinema is built on each pass, so each
                                             // saloon gets its own empty viewersList from the
                                             // constructor.
                                             Cinema cinema = new Cinema();
                                             System.out.print("Enter Cinema ID:");
                                             // IDs are not checked for repeats; if two saloons
                                             // share an ID, delete and the viewer seat lookup both
                                             // act on the one added first.
                                             cinema.saloonId = input.nextInt();
                                             System.out.print("Enter Saloon Name:");
                                             // next() reads one whitespace-separated token, so a
                                             // two-word name leaves its second word for the
                                             // capacity nextInt, which then throws.
                                             cinema.saloonName = input.next();
                                             System.out.print("Enter Saloon Capacity:");
                                             cinema.noOfSeats = input.nextInt();
                                             // The saloon is added even with a capacity of zero or
                                             // below; such a saloon refuses every viewer, because
                                             // a size of 0 is already at or above it.
                                             cinemaRepository.add(cinema);
                                             while (true) {
                                                  System.out.println("Keep Adding Yes(Y) or No (N)");
                                                  // Only the first character of the answer counts, and
                                                  // it is case-sensitive: Yes continues, while yes or
                                                  // y is rejected and the question is asked again.
                                                  char continuetoadd = input.next().charAt(0);
                                                  if (continuetoadd == 'Y') {
                                                       // This break leaves only the answer loop, so
                                                       // cinemaStatus stays true and the outer loop asks
                                                       // for another saloon.
                                                       break;
                                                  } else if (continuetoadd == 'N') {
                                                       cinemaStatus = false;
                                                       break;
                                                  } else {
                                                       System.out.println("Incorrect entry Try Again");
                                                  }
                                             }

                                        }

                                   }
                                   case 2 -> { //Saloon Deleted
                                        System.out.println("Saloon Delete");
                                        System.out.print("Enter ID");
                                        int deleteSaloon = input.nextInt();
                                        // delete prints its own found or not-found message;
                                        // viewers that still name the removed saloon ID keep their
                                        // entries in ViewersRepository.
                                        cinemaRepository.delete(deleteSaloon);
                                   }
                                   case 3 -> {// Saloon List
                                        System.out.println("Saloon List");
                                        System.out.println("-----------");
                                        for (Cinema cnm : cinemaRepository.list()) {
                                             System.out.println("Id: " + cnm.saloonId + "\tSaloon Name: " + cnm.saloonName
                                                       + "\tSaloon Capacity: " + cnm.noOfSeats);
                                        }
                                   }
                                   case 4 -> { // Main Menu
                                        cinemaExitStatus = false;
                                        System.out.println("Main Menu.");
                                   }
                                   default ->
                                        System.out.println("Oops Something Went Wrong Try Another Process");
                              }
                         }
                    }
                    case 2 -> {
                         boolean ViewersExitStatus = true;
                         while (ViewersExitStatus) {
                              int viewersProccessSelected;
                              System.out.println(" Select Viewers Proccess");
                              System.out.println("Add Viewers (1)");
                              System.out.println("Viewers Delete (2)");
                              System.out.println("Viewers List (3)");
                              System.out.println("Main Menu (4)");
                              System.out.print("Select Process: ");
                              viewersProccessSelected = input.nextInt();
                              switch (viewersProccessSelected) {
                                   case 1 -> {
                                        boolean viewersStatus = true;
                                        // Viewers are added in a loop until the user answers N
                                        // or the chosen saloon has no free seat.
                                        while (viewersStatus) {
                                             Viewers viewers = new Viewers();
                                             Cinema cinema = new Cinema();
                                             System.out.println("Viewers Add:");
                                             System.out.print("Enter Viewer ID:");
                                             viewers.ViewerId = input.nextInt();
                                             System.out.print("Enter Viewer First Name:");
                                             viewers.viewerName = input.next();
                                             System.out.print("Enter Viewer Last Name:");
                                             viewers.viewerLastname = input.next();
                                             System.out.print("Enter Saloon ID:");
                                             // The seats are counted in the saloon with this ID.
                                             // An ID that no saloon has keeps the blank cinema,
                                             // which has no seats.
                                             viewers.saloonId = input.nextInt();
                                             System.out.println("salon ıdd");
                                             // Takes the first saloon in list order whose saloonId
                                             // matches; this for-each only reads the list, so the
                                             // break just stops the search early.
                                             for (Cinema cnm : cinemaRepository.list()) {
                                                  if (cnm.saloonId == viewers.saloonId) {
                                                       cinema = cnm;
                                                       break;
                                                  }
                                             }
                                             // For a saloon with noOfSeats 2 that already holds 2
                                             // viewers, 2 >= 2 is true, so the new viewer is
                                             // stored nowhere. The break then leaves the add loop
                                             // and returns to the viewer submenu without asking Y
                                             // or N.
                                             if (cinema.viewersList.size() >= cinema.noOfSeats) {
                                                  System.out.println("Full Capacity.");
                                                  break;
                                             }
                                             // The same Viewers object goes into both the saloon
                                             // and the repository; the delete case finds it in the
                                             // saloon lists by that shared reference, since
                                             // Viewers does not override equals.
                                             cinema.add(viewers);
                                             viewersRepository.add(viewers);
                                             // Viewers has no toString of its own, so each element
                                             // prints as its class name and hash code, not its
                                             // fields.
                                             System.out.println(viewersRepository.list());
                                             while (true) {
                                                  System.out.println("Keep Adding Viewers (Yes(Y) or No (N))");
                                                  char continuetoadd = input.next().charAt(0);
                                                  if (continuetoadd == 'Y') {
                                                       break;
                                                  } else if (continuetoadd == 'N') {
                                                       viewersStatus = false;
                                                       break;
                                                  } else {
                                                       System.out.println("Incorrect entry Try Again");
                                                  }
                                             }
                                        }
                                   }
                                   case 2 -> { //Viewer Deleted
                                        System.out.println("Viewers Delete");
                                        System.out.print("Enter ID");
                                        int deleteViewers = input.nextInt();
                                        // This matches on ViewerId, not saloonId. The first viewer
                                        // with that ID also leaves its saloon, which frees the seat.
                                        for (Viewers viewers : viewersRepository.list()) {
                                             if (viewers.ViewerId == deleteViewers) {
                                                  for (Cinema cnm : cinemaRepository.list()) {
                                                       // remove on a saloon that does not hold this viewer
                                                       // returns false and changes nothing, so trying every
                                                       // saloon is harmless.
                                                       cnm.viewersList.remove(viewers);
                                                  }
                                                  break;
                                             }
                                        }
                                        // Runs even when the loop found no match, and in that case
                                        // it prints the not-found message; it searches again by
                                        // ViewerId and removes the same first match.
                                        viewersRepository.delete(deleteViewers);

                                   }
                                   case 3 -> {// Viewer List
                                        System.out.println("Viewers List");
                                        System.out.println("-----------");
                                        for (Viewers viewers : viewersRepository.list()) {
                                             // saloonId is the value typed when the viewer was
                                             // added, even if that saloon has since been deleted.
                                             System.out.println("Id: " + viewers.ViewerId + "\tFirst Name: " + viewers.viewerName
                                                       + "\tLast Name: " + viewers.viewerLastname + "\tSaloon ID: " + viewers.saloonId);
                                        }
                                   }
                                   case 4 -> {
                                        // Unlike the saloon submenu, leaving this one prints no
                                        // message before the top menu reappears.
                                        ViewersExitStatus = false;
                                   }
                                   default -> {
                                        System.out.println("Oops Something Went Wrong Try Again.");
                                   }
                              }
                         }
                    }
                    case 3 -> {// Quit
                         // allProgramStatus is always true when this runs, so negating it sets it
                         // to false and the outer loop ends after this pass.
                         allProgramStatus = !allProgramStatus;
                         System.out.println("Goodbye :D");
                    }
               }
          }

     }

}
