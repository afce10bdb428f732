// Stand-in for the Mobile Ads SDK's holder ActionHandler(pg2) keeps (shortened name q4.pg2); no member of it is used.
package q4;

public interface pg2 {
}
