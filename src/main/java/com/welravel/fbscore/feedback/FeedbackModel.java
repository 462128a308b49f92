/*
 * Plain mutable holder of four strings, each null until set; FeedbackPresenter reads them in
 * validate and posts the whole object in submitFeedback.
 */
package com.welravel.fbscore.feedback;

/**
 * The feedback form's fields.
 */
public class FeedbackModel {

    /**
     * Setters store values as given; trimming and blank checks happen only in
     * FeedbackPresenter.validate.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String comments;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
