// Stand-in for Play in-app review's review info ticket: no Play Store here, so it carries nothing.
package review;

public class ReviewTicket {
}
