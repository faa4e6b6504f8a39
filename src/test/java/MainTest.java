/*
 * Runs the console program end to end: run sends a whole typed script to a new child process,
 * waits for it to exit, returns all it printed and records its exit code. Each test then checks
 * that text with contains, or with count for how many times a message appeared.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Each test starts the built program as its own process, pipes the typed answers into it and
 * reads what it prints, so the static repository lists start empty every time.
 */
public class MainTest {
     /**
      * Exit status of the latest run call, valid only after run has returned.
      */
     private int exitCode;

     private String run(String typed) throws Exception {
          // Uses the java launcher of the JVM running the tests, so the child runs on the same
          // runtime.
          String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
          // Needs the compiled classes under target/classes; stderr is merged in, so a stack trace
          // shows up in the returned text.
          Process process = new ProcessBuilder(java, "-cp", "target/classes", "Main").redirectErrorStream(true).start();
          // Closing stdin after writing marks the end of input, so a program reading past the
          // script gets no more lines instead of waiting.
          try (OutputStream stdin = process.getOutputStream()) {
               // Each space becomes a line break, so every word of the script arrives as its own
               // input line.
               stdin.write(typed.replace(' ', '\n').getBytes(StandardCharsets.UTF_8));
          }
          // Blocks until the child closes its output, normally when it exits.
          String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
          // Fails the test if the child is still running after 30 seconds.
          assertTrue(process.waitFor(30, TimeUnit.SECONDS));
          exitCode = process.exitValue();
          return output;
     }

     private static int count(String text, String part) {
          // Limit -1 keeps trailing empty pieces, so a match at the very end still counts, and
          // quote makes dots in messages literal; "abab" split on "ab" gives three empty pieces,
          // so 2.
          return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
     }

     @Test
     public void saloonAddKeepsAddingAfterAWrongAnswerAndListsBoth() throws Exception {
          String out = run("5 1 1 10 Hall 3 y Y 11 Room 4 N 3 4 3");
          assertEquals(2, count(out, "Saloon Added Successfully"));
          assertTrue(out.contains("Incorrect entry Try Again"));
          assertTrue(out.contains("Id: 10\tSaloon Name: Hall\tSaloon Capacity: 3"));
          assertTrue(out.contains("Id: 11\tSaloon Name: Room\tSaloon Capacity: 4"));
     }

     @Test
     public void saloonDeleteRemovesAPresentIdAndReportsAnAbsentOne() throws Exception {
          String out = run("5 1 1 10 Hall 3 N 2 10 2 10 3 4 3");
          assertTrue(out.contains("Saloon Deleted Successfully"));
          assertTrue(out.contains("Not Found Saloon"));
          assertFalse(out.contains("Id: 10\tSaloon Name"));
     }

     @Test
     public void numbersNotOfferedShowTheMenuAgain() throws Exception {
          String out = run("5 9 1 7 4 2 7 4 3");
          // Counting banners rather than just finding one proves the menu was shown again.
          assertEquals(4, count(out, "Welcome to Cinemaximum Website"));
          assertTrue(out.contains("Oops Something Went Wrong Try Another Process"));
          assertEquals(2, count(out, "Select Cinema Process:"));
          assertTrue(out.contains("Oops Something Went Wrong Try Again."));
          assertEquals(2, count(out, " Select Viewers Proccess"));
          assertTrue(out.contains("Goodbye :D"));
     }

     @Test
     public void quitSaysGoodbyeAndEndsNormally() throws Exception {
          String out = run("5 3");
          assertTrue(out.contains("Goodbye :D"));
          // The transcript is the failure message, so a nonzero exit shows what was printed.
          assertEquals(0, exitCode, out);
     }

     @Test
     public void viewersAddFillsTheChosenSaloonOnceEachAndRefusesWhenFullOrUnknown() throws Exception {
          String out = run("5 1 1 10 Hall 2 N 4 2 1 100 Ann Lee 10 Y 101 Bob Ray 10 N 1 102 Cem Tan 10 1 103 Dan Oz 99 3 4 3");
          assertEquals(2, count(out, "Viewers Added Successfuly"));
          assertEquals(1, count(out, "Id: 100\tFirst Name: Ann\tLast Name: Lee\tSaloon ID: 10"));
          assertEquals(1, count(out, "Id: 101\tFirst Name: Bob\tLast Name: Ray\tSaloon ID: 10"));
          assertEquals(2, count(out, "Full Capacity."));
          assertFalse(out.contains("Id: 102") || out.contains("Id: 103"));
          assertTrue(out.contains("Goodbye :D"));
     }

     @Test
     public void viewersDeleteRemovesAPresentIdFreesItsSeatAndReportsAnAbsentOne() throws Exception {
          String out = run("5 1 1 10 Hall 1 N 4 2 1 100 Ann Lee 10 N 2 100 2 100 1 101 Bob Ray 10 N 3 4 3");
          assertTrue(out.contains("Viewers Deleted Successfully"));
          assertTrue(out.contains("Viewers Not Found in System"));
          assertFalse(out.contains("Id: 100\tFirst Name"));
          // No "Full Capacity." means the seat of the deleted viewer was taken by the next add.
          assertFalse(out.contains("Full Capacity."));
          assertTrue(out.contains("Id: 101\tFirst Name: Bob\tLast Name: Ray\tSaloon ID: 10"));
     }
}
