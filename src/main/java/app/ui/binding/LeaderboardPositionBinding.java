/*
 * Base binding for a profile or leaderboard layout whose only exposed view is a RecyclerView list.
 * It declares nullable layout variables for a player's stats and identity plus a profile click
 * listener, each with an abstract setter that subclasses implement. setUser takes an account model
 * that has no field of its own here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.AccountModel;

import forex.base.activities.ProfileActivity;

public abstract class LeaderboardPositionBinding extends ViewDataBinding {

  protected Integer score;

  protected String email;

  protected String name;

  protected Boolean premium;

  protected ProfileActivity.ProfileClickListener profileState;

  protected Double balance;

  protected Double rating;

  protected Integer age;

  protected Integer level;

  protected Double profit;

  protected Integer rank;
  @NonNull
  public final RecyclerView list;

  protected LeaderboardPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setUser(@Nullable AccountModel user);

  public abstract void setProfileState(@Nullable ProfileActivity.ProfileClickListener profileState);

  public abstract void setPremium(@Nullable Boolean premium);

  public abstract void setBalance(@Nullable Double balance);

  public abstract void setLevel(@Nullable Integer level);

  public abstract void setName(@Nullable String name);

  public abstract void setProfit(@Nullable Double profit);

  public abstract void setRank(@Nullable Integer rank);

  public abstract void setEmail(@Nullable String email);

  public abstract void setRating(@Nullable Double rating);

  public abstract void setAge(@Nullable Integer age);

  public abstract void setScore(@Nullable Integer score);
}
