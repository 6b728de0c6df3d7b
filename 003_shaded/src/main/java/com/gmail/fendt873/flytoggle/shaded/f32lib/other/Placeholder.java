/*
 * Replaces every {name} token in a string with a fixed value; for example ("player","Steve") turns
 * "Hi {player}" into "Hi Steve".
 */
package com.gmail.fendt873.flytoggle.shaded.f32lib.other;

import java.util.regex.Matcher;

public class Placeholder {

    private String name;
    private String replacement;

    public Placeholder(String name, String replacement){
        this.name = "[{]" + name + "[}]";
        this.replacement = replacement;
    }

    public String getName(){
        return name;
    }

    public String getReplacement(){
        return replacement;
    }


    public String replace(String input){
        // quoteReplacement keeps $ and \ in the value literal.
        return input.replaceAll(this.name, Matcher.quoteReplacement(replacement));
    }
}
