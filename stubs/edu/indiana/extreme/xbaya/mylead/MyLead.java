// Stand-in for the XBaya composer library's MyLead client; the service is not rebuilt.
package edu.indiana.extreme.xbaya.mylead;

public class MyLead {
}
